/*
 * Holds one tbbilling row as a plain bean. tbbillingExample filters these rows by fhid,
 * frestaurant, fstatus, fphone, fname, fdetail and an fctime range.
 */
package com.fenleren.pojo;

import java.util.Date;

/**
 * One row of table tbbilling; each field is named as its column.
 */
public class tbbilling {
    private Long id;
    private Long frestaurant;
    private String fphone;
    private String fname;
    /**
     * fnum, ftourists and fstatus are Long. A status passed to andFstatusEqualTo must therefore be
     * a Long, written 1L rather than 1.
     */
    private Long fnum;
    private String fdetail;
    private Long ftourists;
    private Long fhid;
    private Long fstatus;
    /**
     * The four Date fields, fctime, fstarttime, fcheckouttime and fmtime, are stored by reference.
     * Each getter returns the very instance held, so editing it changes this row.
     */
    private Date fctime;
    private Date fstarttime;
    private Date fcheckouttime;
    private String fcu;
    private Long fcid;
    private String fmu;
    private Long fmid;
    private Date fmtime;
    /**
     * checkoutOperated is the only Integer field; every other number in this row is Long.
     */
    private Integer checkoutOperated;
    private String fbillcode;
    /**
     * famount is Long, which is wider than the Integer famount of tbbilldetail.
     */
    private Long famount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFrestaurant() {
        return frestaurant;
    }

    public void setFrestaurant(Long frestaurant) {
        this.frestaurant = frestaurant;
    }

    public String getFphone() {
        return fphone;
    }

    public void setFphone(String fphone) {
        this.fphone = fphone;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public Long getFnum() {
        return fnum;
    }

    public void setFnum(Long fnum) {
        this.fnum = fnum;
    }

    public String getFdetail() {
        return fdetail;
    }

    public void setFdetail(String fdetail) {
        this.fdetail = fdetail;
    }

    public Long getFtourists() {
        return ftourists;
    }

    public void setFtourists(Long ftourists) {
        this.ftourists = ftourists;
    }

    public Long getFhid() {
        return fhid;
    }

    public void setFhid(Long fhid) {
        this.fhid = fhid;
    }

    public Long getFstatus() {
        return fstatus;
    }

    public void setFstatus(Long fstatus) {
        this.fstatus = fstatus;
    }

    public Date getFctime() {
        return fctime;
    }

    public void setFctime(Date fctime) {
        this.fctime = fctime;
    }

    public Date getFstarttime() {
        return fstarttime;
    }

    public void setFstarttime(Date fstarttime) {
        this.fstarttime = fstarttime;
    }

    public Date getFcheckouttime() {
        return fcheckouttime;
    }

    public void setFcheckouttime(Date fcheckouttime) {
        this.fcheckouttime = fcheckouttime;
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

    public String getFmu() {
        return fmu;
    }

    public void setFmu(String fmu) {
        this.fmu = fmu;
    }

    public Long getFmid() {
        return fmid;
    }

    public void setFmid(Long fmid) {
        this.fmid = fmid;
    }

    public Date getFmtime() {
        return fmtime;
    }

    public void setFmtime(Date fmtime) {
        this.fmtime = fmtime;
    }

    public Integer getCheckoutOperated() {
        return checkoutOperated;
    }

    public void setCheckoutOperated(Integer checkoutOperated) {
        this.checkoutOperated = checkoutOperated;
    }

    public String getFbillcode() {
        return fbillcode;
    }

    public void setFbillcode(String fbillcode) {
        this.fbillcode = fbillcode;
    }

    public Long getFamount() {
        return famount;
    }

    public void setFamount(Long famount) {
        this.famount = famount;
    }
}
