// Stand-in for the hotel host's payment row.
package com.kzhotel.pojo;

import java.time.LocalDateTime;

public class payment {
    private Long paymentId;
    private Long hotelId;
    private Long billId;
    private Integer receptionPageNumber;
    private Integer paymethodCode;
    private String paymethodName;
    private Integer amount;
    private String remark;
    private String scene;
    private Long creditChannelId;
    private Integer creditBalance;
    private String memberPhone;
    private Long createUserId;
    private String createUsername;
    private LocalDateTime createTime;

    public Long getPaymentId() { return paymentId; }
    public void setPaymentId(Long paymentId) { this.paymentId = paymentId; }
    public Long getHotelId() { return hotelId; }
    public void setHotelId(Long hotelId) { this.hotelId = hotelId; }
    public Long getBillId() { return billId; }
    public void setBillId(Long billId) { this.billId = billId; }
    public Integer getReceptionPageNumber() { return receptionPageNumber; }
    public void setReceptionPageNumber(Integer receptionPageNumber) { this.receptionPageNumber = receptionPageNumber; }
    public Integer getPaymethodCode() { return paymethodCode; }
    public void setPaymethodCode(Integer paymethodCode) { this.paymethodCode = paymethodCode; }
    public String getPaymethodName() { return paymethodName; }
    public void setPaymethodName(String paymethodName) { this.paymethodName = paymethodName; }
    public Integer getAmount() { return amount; }
    public void setAmount(Integer amount) { this.amount = amount; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getScene() { return scene; }
    public void setScene(String scene) { this.scene = scene; }
    public Long getCreditChannelId() { return creditChannelId; }
    public void setCreditChannelId(Long creditChannelId) { this.creditChannelId = creditChannelId; }
    public Integer getCreditBalance() { return creditBalance; }
    public void setCreditBalance(Integer creditBalance) { this.creditBalance = creditBalance; }
    public String getMemberPhone() { return memberPhone; }
    public void setMemberPhone(String memberPhone) { this.memberPhone = memberPhone; }
    public Long getCreateUserId() { return createUserId; }
    public void setCreateUserId(Long createUserId) { this.createUserId = createUserId; }
    public String getCreateUsername() { return createUsername; }
    public void setCreateUsername(String createUsername) { this.createUsername = createUsername; }
    public LocalDateTime getCreateTime() { return createTime; }
    public void setCreateTime(LocalDateTime createTime) { this.createTime = createTime; }
}
