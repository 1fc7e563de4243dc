/*
 * Holds one tbbilldetail row as a plain bean. tbbilldetailExample selects these rows by fbillid
 * and by a list of fpagenum values, and the types match the Long and Integer fields here.
 */
package com.fenleren.pojo;

import java.util.Date;

/**
 * One row of table tbbilldetail; each field is named as its column.
 */
public class tbbilldetail {
    private Long id;
    private Long fbillid;
    /**
     * fpagenum is an Integer, so the list passed to andFpagenumIn must hold Integer values, not
     * Long.
     */
    private Integer fpagenum;
    /**
     * fprice and famount are Integer but fnumber is Double. Whoever sets an amount worked out as
     * price times number must round or truncate it themselves: 8801 × 0.5 = 4400.5 does not fit as
     * it stands.
     */
    private Integer fprice;
    private Double fnumber;
    private Integer famount;
    private Integer fpaystate;
    /**
     * faccounttime and fctime are Date objects kept by reference, and each getter returns the
     * stored instance rather than a copy.
     */
    private Date faccounttime;
    private String funitname;
    private String fitemcode;
    /**
     * fitemtype, fitemid and fitemcode are Integer, Long and String respectively. Nothing in this
     * class keeps them consistent with each other.
     */
    private Integer fitemtype;
    private Long fitemid;
    private Long fhid;
    private String fcu;
    private Long fcid;
    private Date fctime;
    /**
     * catgroyId and catgroyName are spelled this way in both the field and accessor names, so
     * callers must use getCatgroyId and setCatgroyName exactly.
     */
    private Integer catgroyId;
    private String catgroyName;
    private Long warehouseId;
    private Integer belongRoll;
    private String fdetail;
    private Integer receptionType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFbillid() {
        return fbillid;
    }

    public void setFbillid(Long fbillid) {
        this.fbillid = fbillid;
    }

    public Integer getFpagenum() {
        return fpagenum;
    }

    public void setFpagenum(Integer fpagenum) {
        this.fpagenum = fpagenum;
    }

    public Integer getFprice() {
        return fprice;
    }

    public void setFprice(Integer fprice) {
        this.fprice = fprice;
    }

    public Double getFnumber() {
        return fnumber;
    }

    public void setFnumber(Double fnumber) {
        this.fnumber = fnumber;
    }

    public Integer getFamount() {
        return famount;
    }

    public void setFamount(Integer famount) {
        this.famount = famount;
    }

    public Integer getFpaystate() {
        return fpaystate;
    }

    public void setFpaystate(Integer fpaystate) {
        this.fpaystate = fpaystate;
    }

    public Date getFaccounttime() {
        return faccounttime;
    }

    public void setFaccounttime(Date faccounttime) {
        this.faccounttime = faccounttime;
    }

    public String getFunitname() {
        return funitname;
    }

    public void setFunitname(String funitname) {
        this.funitname = funitname;
    }

    public String getFitemcode() {
        return fitemcode;
    }

    public void setFitemcode(String fitemcode) {
        this.fitemcode = fitemcode;
    }

    public Integer getFitemtype() {
        return fitemtype;
    }

    public void setFitemtype(Integer fitemtype) {
        this.fitemtype = fitemtype;
    }

    public Long getFitemid() {
        return fitemid;
    }

    public void setFitemid(Long fitemid) {
        this.fitemid = fitemid;
    }

    public Long getFhid() {
        return fhid;
    }

    public void setFhid(Long fhid) {
        this.fhid = fhid;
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

    public Integer getCatgroyId() {
        return catgroyId;
    }

    public void setCatgroyId(Integer catgroyId) {
        this.catgroyId = catgroyId;
    }

    public String getCatgroyName() {
        return catgroyName;
    }

    public void setCatgroyName(String catgroyName) {
        this.catgroyName = catgroyName;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Integer getBelongRoll() {
        return belongRoll;
    }

    public void setBelongRoll(Integer belongRoll) {
        this.belongRoll = belongRoll;
    }

    public String getFdetail() {
        return fdetail;
    }

    public void setFdetail(String fdetail) {
        this.fdetail = fdetail;
    }

    public Integer getReceptionType() {
        return receptionType;
    }

    public void setReceptionType(Integer receptionType) {
        this.receptionType = receptionType;
    }
}
