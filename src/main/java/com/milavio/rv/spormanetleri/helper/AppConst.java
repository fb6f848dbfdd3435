/*
 * Holds a shared base address and returns the second comma-separated field of a string.
 */
package com.milavio.rv.spormanetleri.helper;

public class AppConst {
 public   static String BASETRT="https://www.trthaber.com/";


    public static String getString(String s){
       String []split=s.split(",");

        return split[1];
    }
}
