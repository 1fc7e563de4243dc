// Stand-in for the hotel host's member-system shop operator row.
package net.kzhotel.model;

public class ShopUser {
    private Long shopId;
    private Long id;

    public Long getShopId() { return shopId; }
    public void setShopId(Long shopId) { this.shopId = shopId; }
    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
}
