/*
 * Holds a parsed value or an error message; Error fits every ParseResult<T> through Nothing.
 */
package com.dravonex.scoreboard.websocket

sealed class ParseResult<out T> {
    data class Success<T>(val data: T) : ParseResult<T>()
    data class Error(val message: String) : ParseResult<Nothing>()
}
