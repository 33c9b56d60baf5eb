/*
 * Holds a failure's message and an optional numeric code.
 */
package com.panyan.fang.app.base;

import java.io.IOException;

/**
 * 请求失败：服务器返回的错误码和信息，或网络、解析错误的说明
 * An IOException, so a response converter may throw it.
 */
public class BaseException extends IOException {
    /**
     * Not final, because only the code constructor sets it; the other two constructors leave it at
     * 0.
     */
    private int errorCode;
    private final String errorMsg;

    public BaseException(String errorMsg) {
        super(errorMsg);
        this.errorMsg = errorMsg;
    }

    public BaseException(String errorMsg, Throwable cause) {
        super(errorMsg, cause);
        this.errorMsg = errorMsg;
    }

    public BaseException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Always the same text as getMessage, since every constructor passes it to super.
     */
    public String getErrorMsg() {
        return errorMsg;
    }
}
