// Stand-in for the outside utility com.PubJavadill.java.CmpLocalDT: java.util.Date and java.time in the default zone.
package com.PubJavadill.java;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

public class CmpLocalDT {

    public static Date LocalDateTimeToDate(LocalDateTime time) {
        return time == null ? null : Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }

    public static Date LocalDateToDate(LocalDate date) {
        return date == null ? null : LocalDateTimeToDate(date.atStartOfDay());
    }

    public static LocalDate DateToLocalDate(Date date) {
        return date == null ? null : DateToLocalDateTime(date).toLocalDate();
    }

    public static LocalDateTime DateToLocalDateTime(Date date) {
        return date == null ? null : LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }
}
