package com.elviren.stcproject.entities;

/**
 * Envelope of every server reply: Code 0 means success, any other code comes with a Msg to show.
 */
public class Result {
    private int Code;
    private String Msg;

    public Result() {
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }
}
