// Stand-in for the hotel host's payment query example.
package com.kzhotel.pojo;

public class paymentExample extends HostExample<paymentExample.Criteria> {
    protected Criteria newCriteria() { return new Criteria(); }

    public static class Criteria extends HostCriteria {
        public Criteria andBillIdEqualTo(Long value) { add("billId", "=", value); return this; }
        public Criteria andReceptionPageNumberEqualTo(Integer value) { add("receptionPageNumber", "=", value); return this; }
        public Criteria andPaymethodCodeLessThan(Integer value) { add("paymethodCode", "<", value); return this; }
    }
}
