// Stand-in for the hotel host's goods-out detail row.
package com.kzhotel.pojo;

public class goodsoutdetail {
    private Long goodsId;
    private String goodsItemCode;
    private Long goodsCategoryId;
    private String goodsCategoryName;
    private String unitName;
    private Integer number;
    private Integer purchasePrice;
    private String remark;

    public Long getGoodsId() { return goodsId; }
    public void setGoodsId(Long goodsId) { this.goodsId = goodsId; }
    public String getGoodsItemCode() { return goodsItemCode; }
    public void setGoodsItemCode(String goodsItemCode) { this.goodsItemCode = goodsItemCode; }
    public Long getGoodsCategoryId() { return goodsCategoryId; }
    public void setGoodsCategoryId(Long goodsCategoryId) { this.goodsCategoryId = goodsCategoryId; }
    public String getGoodsCategoryName() { return goodsCategoryName; }
    public void setGoodsCategoryName(String goodsCategoryName) { this.goodsCategoryName = goodsCategoryName; }
    public String getUnitName() { return unitName; }
    public void setUnitName(String unitName) { this.unitName = unitName; }
    public Integer getNumber() { return number; }
    public void setNumber(Integer number) { this.number = number; }
    public Integer getPurchasePrice() { return purchasePrice; }
    public void setPurchasePrice(Integer purchasePrice) { this.purchasePrice = purchasePrice; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
