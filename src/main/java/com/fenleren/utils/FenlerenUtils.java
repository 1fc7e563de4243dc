/*
 * Builds a bill code from the current local time, formatted to the second, followed by a six-digit
 * random number.
 */
package com.fenleren.utils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Random;

public class FenlerenUtils {

    //最短20位
    public static String getBillCode() {
        StringBuilder sb = new StringBuilder();
        //时间戳长14位
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        // Reads the clock in the system default time zone.
        LocalDateTime now = LocalDateTime.now();
        String localDateTimeString = now.format(dtf);
        sb.append(localDateTimeString);

        //随机码6位
        Random r = new Random();
        // nextInt(899999) returns 0 to 899998, so ranNum runs from 100000 to 999998 and always has
        // six digits.
        int ranNum = r.nextInt(899999) + 100000;
        sb.append(ranNum);

        return sb.toString();
    }
}
