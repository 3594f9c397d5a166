/*
 * Asks the given UserRepository to log out and suspends until its logout() returns.
 */
package com.valvator.common.net

import com.valvator.frag.login.UserRepository

suspend fun actionRawLogout(repository: UserRepository) {
    repository.logout()
}
