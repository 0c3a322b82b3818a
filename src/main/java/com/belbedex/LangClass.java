/*
 * Application subclass that keeps the selected language code in memory for all activities; it
 * stays null until ActivityLang sets it.
 */
package com.belbedex;

import android.app.Application;

public class LangClass extends Application {

    //**********************************************************************
    private String mGlobalLang;
    public String getLangValue(){
        return mGlobalLang;
    }
    public void setLangValue(String lang){
        mGlobalLang=lang;
    }
}
