package com.elviren.stcproject.utils;

/**
 * Values shared at run time.
 */
public class Variable {
    // Whether the network is connected; ConnectionChangeReceiver keeps it current.
    public static boolean Net = true;
}
