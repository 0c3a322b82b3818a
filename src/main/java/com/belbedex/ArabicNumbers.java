/*
 * Static helpers that convert decimal digits between ASCII and a table of ten Arabic digit
 * characters. Both GetArabicNum overloads depend on the shared mGlobalLang flag, which
 * setLangValue changes (Learn2 sets it from the app language). They return their input unchanged
 * unless that flag is "ar". GetEnglishNum converts regardless of the flag.
 */
package com.belbedex;

public final class ArabicNumbers {

    /**
     * Process-wide flag that starts as "ar", so GetArabicNum converts until setLangValue stores
     * something else.
     */
    private static String mGlobalLang="ar";


    /** Prevents instantiation of this class. */
    private ArabicNumbers() {
    }

    //--------------------------------------------------------------------------
    /** Returns String containing Arabic numbers. */
    public static String GetArabicNum(String str) {
        // Compares references, not contents: setLangValue("ar") with a literal matches, because
        // string literals are interned. An equal string built at runtime would not match and would
        // return the input unchanged.
        if(mGlobalLang!="ar")
            return str;

        // Index i holds the character for digit value i, which is what both lookups rely on.
        char[] arabicDigits = new char[]{'\u0660', '\u0661', '\u0662', '\u0663', '\u0664', '\u0665', '\u0666', '\u0667', '\u0668', '\u0669'};

        StringBuilder builder = new StringBuilder();
        for (int j = 0; j < str.length(); j++) {
            // Digits are expected to be ASCII '0' to '9': the char minus 48 is the index, so '7'
            // picks arabicDigits[7]. Other Unicode digits also pass isDigit but fall outside the
            // array.
            if (Character.isDigit(str.charAt(j)))
                builder.append(arabicDigits[str.charAt(j) - 48]);
            else
                builder.append(str.charAt(j));
        }
        return builder.toString();
    }

    //--------------------------------------------------------------------------
    /** Returns String containing Arabic numbers. */
    public static String GetArabicNum(int num) {
        if(mGlobalLang!="ar")
            return  Integer.toString(num);

        char[] arabicDigits = new char[]{'\u0660', '\u0661', '\u0662', '\u0663', '\u0664', '\u0665', '\u0666', '\u0667', '\u0668', '\u0669'};

        StringBuilder builder = new StringBuilder();
        // Only digit characters are mapped, so a negative number keeps its '-'. For example, 42
        // becomes the table characters at indexes 4 and 2.
        String str=Integer.toString(num);
        for (int j = 0; j < str.length(); j++) {
            if (Character.isDigit(str.charAt(j)))
                builder.append(arabicDigits[str.charAt(j) - 48]);
            else
                builder.append(str.charAt(j));
        }
        return builder.toString();
    }
    //**********************************************************************************
    /** Returns String containing English numbers. */
    public static String GetEnglishNum(String str) {
        // Reverse mapping by position: each table character becomes its ASCII digit and everything
        // else is copied. Running it on already-converted text therefore leaves that text
        // unchanged.
        char[] arabicDigits = new char[]{'\u0660', '\u0661', '\u0662', '\u0663', '\u0664', '\u0665', '\u0666', '\u0667', '\u0668', '\u0669'};
        StringBuilder builder = new StringBuilder();

        for (int j = 0; j < str.length(); j++) {
            if (str.charAt(j)==arabicDigits[0])
                builder.append("0");
            else if (str.charAt(j)==arabicDigits[1])
                builder.append("1");
            else if (str.charAt(j)==arabicDigits[2])
                builder.append("2");
            else if (str.charAt(j)==arabicDigits[3])
                builder.append("3");
            else if (str.charAt(j)==arabicDigits[4])
                builder.append("4");
            else if (str.charAt(j)==arabicDigits[5])
                builder.append("5");
            else if (str.charAt(j)==arabicDigits[6])
                builder.append("6");
            else if (str.charAt(j)==arabicDigits[7])
                builder.append("7");
            else if (str.charAt(j)==arabicDigits[8])
                builder.append("8");
            else if (str.charAt(j)==arabicDigits[9])
                builder.append("9");
            else
                builder.append(str.charAt(j));
        }
        return builder.toString();
    }
    /**
     * Changes the flag for every later GetArabicNum call in the process, not just the caller's.
     */
    public static void setLangValue(String lang){
        mGlobalLang=lang;
    }

    public static String getLangValue(){
        return mGlobalLang;
    }
}
