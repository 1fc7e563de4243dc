// Stand-in for the hotel host's teroll (folio lock) row.
package com.kzhotel.pojo;

import java.util.Date;

public class teroll {
    private Long id;
    private Long fhid;
    private Long freception;
    private Long fpage;
    private Long fconsume;
    private Long famount;
    private Long ftype;
    private Date fctime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Long getFhid() { return fhid; }
    public void setFhid(Long fhid) { this.fhid = fhid; }
    public Long getFreception() { return freception; }
    public void setFreception(Long freception) { this.freception = freception; }
    public Long getFpage() { return fpage; }
    public void setFpage(Long fpage) { this.fpage = fpage; }
    public Long getFconsume() { return fconsume; }
    public void setFconsume(Long fconsume) { this.fconsume = fconsume; }
    public Long getFamount() { return famount; }
    public void setFamount(Long famount) { this.famount = famount; }
    public Long getFtype() { return ftype; }
    public void setFtype(Long ftype) { this.ftype = ftype; }
    public Date getFctime() { return fctime; }
    public void setFctime(Date fctime) { this.fctime = fctime; }
}
