/*
 * Holds a location fix as an Android Location plus address fields and an error code and message.
 * setError sets both together, and any nonzero code makes toStr report only the failure, while
 * toString always lists every field.
 */
package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's result (the real SDK needs AMap's servers, which can't be
 * reached here): an Android Location plus the address fields and the error state.
 */
public class AMapLocation extends Location {
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String cityCode = "";
    private String adCode = "";
    private String address = "";
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }

    public void setError(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** A readable report of the fix, as shown to the user. */
    public String toStr() {
        if (errorCode != 0) {
            return "定位失败\n错误码: " + errorCode + "\n错误信息: " + errorInfo;
        }
        return "定位成功\n经    度    : " + getLongitude() + "\n纬    度    : " + getLatitude()
                + "\n精    度    : " + getAccuracy() + "米\n提供者    : " + getProvider()
                + "\n国    家    : " + country + "\n省            : " + province + "\n市            : " + city
                + "\n城市编码 : " + cityCode + "\n区            : " + district + "\n区域 码   : " + adCode
                + "\n地    址    : " + address;
    }

    @Override
    public String toString() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#province=" + province
                + "#city=" + city + "#district=" + district + "#cityCode=" + cityCode + "#adCode=" + adCode
                + "#address=" + address + "#country=" + country + "#errorCode=" + errorCode
                + "#errorInfo=" + errorInfo;
    }
}
