package com.valvator.frag.login

/**
 * Company verification states; NullCpn is the initial state before any company is known.
 */
enum class CpnType {
    RealCpn,        //真实企业
    NoVerifyCpn,    //免审企业
    InVerifyCpn,    //审核中企业
    VirtualCpn,     //虚拟企业，真实但是为公司核验
    NullCpn,        //初始状态
    DelayVerifyCpn, //延后审核企业，开搞享受正式企业服务，但保持未通过审核状态
    FreeVerifyCpn       //免审初始化审核企业
}
