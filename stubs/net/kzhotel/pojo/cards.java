// Stand-in for the hotel host's member card row.
package net.kzhotel.pojo;

public class cards {
    private Long id;
    private Long shopId;
    private Long userId;
    private Double balance;
    private Double points;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Long getShopId() { return shopId; }
    public void setShopId(Long shopId) { this.shopId = shopId; }
    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }
    public Double getBalance() { return balance; }
    public void setBalance(Double balance) { this.balance = balance; }
    public Double getPoints() { return points; }
    public void setPoints(Double points) { this.points = points; }
}
