/*
 * Permits a caller only when LoginModel's stored pay flag is set.
 */
package com.dravonex.scoreboard

class LoginInterceptor {
    companion object {
        fun isPermit(): Boolean {
            return if (LoginModel.get().isPay()) {
                true
            } else {
                false
            }
        }
    }
}
