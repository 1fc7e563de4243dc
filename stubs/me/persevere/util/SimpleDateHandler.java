// Stand-in for the outside utility me.persevere.util.SimpleDateHandler: date text in "yyyy-MM-dd HH:mm:ss".
package me.persevere.util;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SimpleDateHandler {

    /** Fills each String field xxx of the object from its Date field DBxxx. */
    public static void DateToStringByModel(Object model) throws IllegalAccessException {
        for (Field text : model.getClass().getDeclaredFields()) {
            if (text.getType() != String.class)
                continue;
            Field date;
            try {
                date = model.getClass().getDeclaredField("DB" + text.getName());
            } catch (NoSuchFieldException e) {
                continue;
            }
            if (date.getType() != Date.class)
                continue;
            date.setAccessible(true);
            text.setAccessible(true);
            text.set(model, DateToStringByYMDHMS((Date) date.get(model)));
        }
    }

    /** "yyyy-MM-dd HH:mm:ss", or "" for null. */
    public static String DateToStringByYMDHMS(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss" or a bare "yyyy-MM-dd"; null when it can't. */
    public static Date StringToDateByYMDHMS(String text) {
        if (text == null)
            return null;
        for (String pattern : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }
}
