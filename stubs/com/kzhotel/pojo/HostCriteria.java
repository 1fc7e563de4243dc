// Stand-in for the hotel host's example criteria: records (column, operator, value) and builds a parameterised WHERE.
package com.kzhotel.pojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HostCriteria {
    private final List<Object[]> conditions = new ArrayList<>();

    protected void add(String column, String operator, Object value) {
        conditions.add(new Object[] { column, operator, value });
    }

    /** " WHERE (a = ? AND b IN (?,?)) OR (...)" for the given OR-ed criteria, appending the values to args; "" when empty. */
    public static String where(List<? extends HostCriteria> ors, List<Object> args) {
        List<String> groups = new ArrayList<>();
        for (HostCriteria c : ors) {
            List<String> parts = new ArrayList<>();
            for (Object[] k : c.conditions) {
                if ("IN".equals(k[1])) {
                    List<?> values = (List<?>) k[2];
                    parts.add(values.isEmpty() ? "1 = 0" : k[0] + " IN (" + String.join(",", Collections.nCopies(values.size(), "?")) + ")");
                    args.addAll(values);
                } else {
                    parts.add(k[0] + " " + k[1] + " ?");
                    args.add(k[2]);
                }
            }
            if (!parts.isEmpty()) groups.add("(" + String.join(" AND ", parts) + ")");
        }
        return groups.isEmpty() ? "" : " WHERE " + String.join(" OR ", groups);
    }
}
