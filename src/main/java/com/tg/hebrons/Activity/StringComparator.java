/*
 * Raw Comparator that orders objects as Strings using String.compareTo, which compares UTF-16 code
 * units and is case-sensitive. A non-String argument throws ClassCastException, and a null first
 * argument throws NullPointerException.
 */
package com.tg.hebrons.Activity;

import java.util.Comparator;

class StringComparator implements Comparator {

    final BookingDetails bookingDetails;

    StringComparator( BookingDetails bookingDetails)
    {
        this.bookingDetails =  bookingDetails;
    }

    public int compareStrings( String string1, String string2 ) {
        return string1.compareTo(string2);
    }

    @Override
    public int compare(Object str1,Object str2 ) {
        return compareStrings((String)str1,(String)str2);
    }
}
