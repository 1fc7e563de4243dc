/*
 * Holds one tbtype row. ExampleSqlProvider reads the simple class name as the table and each
 * non-static field name as a column, so renaming a field renames the column in every generated
 * statement.
 */
package com.fenleren.pojo;

import java.util.Date;

/**
 * One row of table tbtype; each field is named as its column.
 */
public class tbtype {
    /**
     * Left out of updateByPrimaryKeySelective's set list and used as the key of its where clause;
     * insertSelective fills it from the generated key.
     */
    private Long id;
    /**
     * Selective inserts and updates skip any field that is null, here and below.
     */
    private String fname;
    private Long fhid;
    private Long findex;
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

    public Long getFhid() {
        return fhid;
    }

    public void setFhid(Long fhid) {
        this.fhid = fhid;
    }

    public Long getFindex() {
        return findex;
    }

    public void setFindex(Long findex) {
        this.findex = findex;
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
