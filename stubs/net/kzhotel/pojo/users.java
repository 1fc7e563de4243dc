// Stand-in for the hotel host's member-system user row.
package net.kzhotel.pojo;

public class users {
    private Long id;
    private String phone;
    private String matchCode;
    private String wechatOpenid;
    private String ebWechatOpenid;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getMatchCode() { return matchCode; }
    public void setMatchCode(String matchCode) { this.matchCode = matchCode; }
    public String getWechatOpenid() { return wechatOpenid; }
    public void setWechatOpenid(String wechatOpenid) { this.wechatOpenid = wechatOpenid; }
    public String getEbWechatOpenid() { return ebWechatOpenid; }
    public void setEbWechatOpenid(String ebWechatOpenid) { this.ebWechatOpenid = ebWechatOpenid; }
}
