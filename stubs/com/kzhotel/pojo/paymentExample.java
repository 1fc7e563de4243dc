// Stand-in for the hotel host's payment query example.
package com.kzhotel.pojo;

import java.util.ArrayList;
import java.util.List;

public class paymentExample {
    private final List<Criteria> oredCriteria = new ArrayList<>();

    public List<Criteria> getOredCriteria() { return oredCriteria; }

    public Criteria createCriteria() {
        Criteria c = new Criteria();
        if (oredCriteria.isEmpty()) oredCriteria.add(c);
        return c;
    }

    public static class Criteria extends HostCriteria {
        public Criteria andBillIdEqualTo(Long value) { add("billId", "=", value); return this; }
        public Criteria andReceptionPageNumberEqualTo(Integer value) { add("receptionPageNumber", "=", value); return this; }
        public Criteria andPaymethodCodeLessThan(Integer value) { add("paymethodCode", "<", value); return this; }
    }
}
