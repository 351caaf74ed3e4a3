/*
 * Shortens text to a display-width budget and appends "..." when the text does not fit. Characters
 * with code 161 or higher count as two units and all others as one. The class also tests whether a
 * double is a whole number.
 */
package com.dratavan.cutesound.utils;

public class TextEllipsizer {
    public static String ellipsize(String string, int maxlength){
        if (string == null) {
            return string;
        }
        
        String omission = "...";
        maxlength = maxlength - omission.length();
        
            StringBuffer sb = new StringBuffer();
            char[] chars = string.trim().toCharArray();
            
            
            
            int sum = 0;
            for( int i=0;i<chars.length;i++ ){
                if( chars[i]>=161 ){
                    sum += 2;
                }else{
                    sum += 1;
                }
            }
            
            // Text whose width is within maxlength is returned untouched; the 3 subtracted earlier
            // is added back here. Otherwise characters are kept while their width stays within
            // maxlength minus 3. For example, maxlength 10 with "abcdefghijkl" keeps "abcdefg" and
            // then adds "...".
            if( sum<=(maxlength + omission.length()) ) return string;
            
            int temp = 0;
            for( int i=0;i<chars.length;i++ ){
                if( chars[i]>=161 ){
                    temp += 2;
                }else{
                    temp += 1;
                }
                
                if( temp+omission.length()>(maxlength + omission.length()) ){
                    break;
                }
                sb.append(chars[i]);
            }
            
            sb.append(omission);
            return sb.toString();
    }
    
    public static boolean isWholeNumber(double d) {
        
        // Only the distance above the floor is checked, so 2.0000000000001 counts as whole but
        // 1.9999999999999 does not.
        return d - Math.floor(d) < 0.0000000001;
    }
}
