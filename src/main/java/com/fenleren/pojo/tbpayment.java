/*
 * Holds one tbpayment row as plain fields with getters and setters. ExampleSqlProvider takes the
 * table name from the class's simple name and a column name from each non-static field.
 * ITbpaymentService.getPaymentList fills these same fields from the hotel's payment table through
 * column aliases, so a receptionType 1 payment also arrives as this class.
 */
package com.fenleren.pojo;

import java.util.Date;

/**
 * One row of table tbpayment; each field is named as its column.
 */
public class tbpayment {
    /**
     * Left out of updateByPrimaryKeySelective's set list and used as the key of its where clause;
     * insertSelective writes the generated key back into this field.
     */
    private Long id;
    /**
     * getLockedReceptionPageList treats any folio that holds a payment with a value below 0 here
     * as locked.
     */
    private Integer fpaymethod;
    private String fpaymethodname;
    private Integer famount;
    private Long fhid;
    private Long fbillid;
    /**
     * The folio: the FOLIOS union selects it as folio, and getPaymentList filters on it with its
     * folio argument.
     */
    private Integer fpagenumber;
    private String fremark;
    private String fscene;
    private Long fcreditchannelid;
    private Integer fcreditbalance;
    /**
     * For hotel payments, fcu, fcid and fctime are filled from createUsername, createUserId and
     * createTime.
     */
    private String fcu;
    private Long fcid;
    private Date fctime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getFpaymethod() {
        return fpaymethod;
    }

    public void setFpaymethod(Integer fpaymethod) {
        this.fpaymethod = fpaymethod;
    }

    public String getFpaymethodname() {
        return fpaymethodname;
    }

    public void setFpaymethodname(String fpaymethodname) {
        this.fpaymethodname = fpaymethodname;
    }

    public Integer getFamount() {
        return famount;
    }

    public void setFamount(Integer famount) {
        this.famount = famount;
    }

    public Long getFhid() {
        return fhid;
    }

    public void setFhid(Long fhid) {
        this.fhid = fhid;
    }

    public Long getFbillid() {
        return fbillid;
    }

    public void setFbillid(Long fbillid) {
        this.fbillid = fbillid;
    }

    public Integer getFpagenumber() {
        return fpagenumber;
    }

    public void setFpagenumber(Integer fpagenumber) {
        this.fpagenumber = fpagenumber;
    }

    public String getFremark() {
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getFscene() {
        return fscene;
    }

    public void setFscene(String fscene) {
        this.fscene = fscene;
    }

    public Long getFcreditchannelid() {
        return fcreditchannelid;
    }

    public void setFcreditchannelid(Long fcreditchannelid) {
        this.fcreditchannelid = fcreditchannelid;
    }

    public Integer getFcreditbalance() {
        return fcreditbalance;
    }

    public void setFcreditbalance(Integer fcreditbalance) {
        this.fcreditbalance = fcreditbalance;
    }

    public String getFcu() {
        return fcu;
    }

    public void setFcu(String fcu) {
        this.fcu = fcu;
    }

    public Long getFcid() {
        return fcid;
    }

    public void setFcid(Long fcid) {
        this.fcid = fcid;
    }

    public Date getFctime() {
        return fctime;
    }

    public void setFctime(Date fctime) {
        this.fctime = fctime;
    }
}
