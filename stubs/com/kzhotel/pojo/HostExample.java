// Stand-in for the hotel host's example base: the OR-ed criteria, of which createCriteria adds only the first.
package com.kzhotel.pojo;

import java.util.ArrayList;
import java.util.List;

public abstract class HostExample<C extends HostCriteria> {
    private final List<C> oredCriteria = new ArrayList<>();

    public List<C> getOredCriteria() { return oredCriteria; }

    public C createCriteria() {
        C c = newCriteria();
        if (oredCriteria.isEmpty()) oredCriteria.add(c);
        return c;
    }

    protected abstract C newCriteria();
}
