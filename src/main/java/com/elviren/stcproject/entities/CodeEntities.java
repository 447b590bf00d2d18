/*
 * Result subtype whose Data payload is a single String, stored and returned unchanged.
 */
package com.elviren.stcproject.entities;

public class CodeEntities extends Result {


    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
