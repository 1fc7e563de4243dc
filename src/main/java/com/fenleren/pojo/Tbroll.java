/*
 * Holds one Tbroll row as a plain bean with no logic. freception and fpage are the two fields
 * TbrollExample can filter on, and both are Long, like their criteria.
 */
package com.fenleren.pojo;

import java.util.Date;

/**
 * One row of table Tbroll; each field is named as its column.
 */
public class Tbroll {
    /**
     * Every numeric field except receptionType and detailGenre is Long. That includes isdel, which
     * is therefore a number rather than a boolean. null means unset.
     */
    private Long id;
    private Long fhid;
    private Long famount;
    private Long ftype;
    private Long ffrom;
    private Long ffirst;
    private Long freception;
    private Long fpage;
    private Long isdel;
    /**
     * frolltime and fctime are Date objects kept by reference, so each getter returns the stored
     * instance rather than a copy.
     */
    private Date frolltime;
    private Long fconsume;
    /**
     * fcu is the only text field in the row.
     */
    private String fcu;
    private Long fcid;
    private Date fctime;
    /**
     * receptionType and detailGenre are Integer, so moving a value between them and the Long
     * fields needs widening or a cast.
     */
    private Integer receptionType;
    private Integer detailGenre;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFhid() {
        return fhid;
    }

    public void setFhid(Long fhid) {
        this.fhid = fhid;
    }

    public Long getFamount() {
        return famount;
    }

    public void setFamount(Long famount) {
        this.famount = famount;
    }

    public Long getFtype() {
        return ftype;
    }

    public void setFtype(Long ftype) {
        this.ftype = ftype;
    }

    public Long getFfrom() {
        return ffrom;
    }

    public void setFfrom(Long ffrom) {
        this.ffrom = ffrom;
    }

    public Long getFfirst() {
        return ffirst;
    }

    public void setFfirst(Long ffirst) {
        this.ffirst = ffirst;
    }

    public Long getFreception() {
        return freception;
    }

    public void setFreception(Long freception) {
        this.freception = freception;
    }

    public Long getFpage() {
        return fpage;
    }

    public void setFpage(Long fpage) {
        this.fpage = fpage;
    }

    public Long getIsdel() {
        return isdel;
    }

    public void setIsdel(Long isdel) {
        this.isdel = isdel;
    }

    public Date getFrolltime() {
        return frolltime;
    }

    public void setFrolltime(Date frolltime) {
        this.frolltime = frolltime;
    }

    public Long getFconsume() {
        return fconsume;
    }

    public void setFconsume(Long fconsume) {
        this.fconsume = fconsume;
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

    public Integer getReceptionType() {
        return receptionType;
    }

    public void setReceptionType(Integer receptionType) {
        this.receptionType = receptionType;
    }

    public Integer getDetailGenre() {
        return detailGenre;
    }

    public void setDetailGenre(Integer detailGenre) {
        this.detailGenre = detailGenre;
    }
}
