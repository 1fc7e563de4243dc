/*
 * Holds one tbrestaurant row. ExampleSqlProvider takes the table from the simple class name and
 * the columns from the non-static field names, so any rename here must match the condition texts
 * in tbrestaurantExample.
 */
package com.fenleren.pojo;

import java.util.Date;

/**
 * One row of table tbrestaurant; each field is named as its column.
 */
public class tbrestaurant {
    /**
     * Skipped in updateByPrimaryKeySelective's set list and used as the key of its where clause;
     * insertSelective writes the generated key back here.
     */
    private Long id;
    /**
     * Selective inserts and updates write only the fields that are not null, here and below, so
     * those methods cannot clear a column.
     */
    private String fname;
    private Long fpassengermax;
    /**
     * tbrestaurantExample filters on this field with andFpostitionEqualTo.
     */
    private Long fpostition;
    private Long findex;
    private Long fhid;
    private String fdetail;
    /**
     * tbrestaurantExample.andFstateIn matches a set of these values, and an empty set matches no
     * row.
     */
    private Integer fstate;
    private String fcu;
    private Long fcid;
    private Date fctime;
    private String fmu;
    private Long fmid;
    private Date fmtime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public Long getFpassengermax() {
        return fpassengermax;
    }

    public void setFpassengermax(Long fpassengermax) {
        this.fpassengermax = fpassengermax;
    }

    public Long getFpostition() {
        return fpostition;
    }

    public void setFpostition(Long fpostition) {
        this.fpostition = fpostition;
    }

    public Long getFindex() {
        return findex;
    }

    public void setFindex(Long findex) {
        this.findex = findex;
    }

    public Long getFhid() {
        return fhid;
    }

    public void setFhid(Long fhid) {
        this.fhid = fhid;
    }

    public String getFdetail() {
        return fdetail;
    }

    public void setFdetail(String fdetail) {
        this.fdetail = fdetail;
    }

    public Integer getFstate() {
        return fstate;
    }

    public void setFstate(Integer fstate) {
        this.fstate = fstate;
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
}
