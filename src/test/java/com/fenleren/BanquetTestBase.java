/*
 * Shared base for Spring-run tests of the banquet module. It injects the business services and a
 * JdbcTemplate, and gives helpers that create a location and a restaurant, open a bill on it, and
 * build consume lines and payments for hotel 1 and operator 1. Numbers from unique() keep names
 * distinct, so repeated runs do not collide.
 */
package com.fenleren;

import com.fenleren.BLLI.IBllBanquetChart;
import com.fenleren.BLLI.IBllBanquetItem;
import com.fenleren.BLLI.IBllBanquetPayment;
import com.fenleren.BLLI.IBllBanquetReception;
import com.fenleren.BLLI.IBllBanquetType;
import com.fenleren.BLLI.IBllBqBreakfast;
import com.fenleren.BLLI.IBllBqConsume;
import com.fenleren.BLLI.IBllBqReserve;
import com.fenleren.BLLI.IBllBqTransfer;
import com.fenleren.BLLI.IBllLocation;
import com.fenleren.BLLI.IBllRestaurant;
import com.fenleren.bean.PerBanquetConsumeItemDetail;
import com.fenleren.bean.PerBanquetPayment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Resource;

import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The module's own configuration with the host stand-ins', on the MariaDB database the settings
 * name. Host rows used: hotel 1 with its "早餐" type 1 and "包价早餐" item, operator 1, channels 1
 * "会员", 2 and 3 (credit 100000), member phone 13800000001 with match code 8888, warehouse 1 and
 * goods 1.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration({"classpath:spring-fenleren.xml", "classpath:host-stubs.xml"})
public abstract class BanquetTestBase {
    // Ids of host rows the tests rely on; MEMBER, WALK_IN and CREDIT are the channel ids passed to
    // bill().
    protected static final long HOTEL = 1, USER = 1, MEMBER = 1, WALK_IN = 2, CREDIT = 3;
    protected static final String NAME = "前台小王", PHONE = "13800000001";
    // Seeded from the clock so each run starts at a different point: millis ending in 00012345
    // give 12345 * 100 = 1234500, and the first unique() returns 1234501. Because the field is
    // static and atomic, all subclasses share it without repeats.
    private static final AtomicLong SEQUENCE = new AtomicLong(System.currentTimeMillis() % 100000000L * 100);

    @Resource protected IBllLocation locations;
    @Resource protected IBllRestaurant restaurants;
    @Resource protected IBllBanquetType types;
    @Resource protected IBllBanquetItem items;
    @Resource protected IBllBanquetChart chart;
    @Resource protected IBllBqReserve reserves;
    @Resource protected IBllBanquetReception receptions;
    @Resource protected IBllBanquetPayment payments;
    @Resource protected IBllBqConsume consumes;
    @Resource protected IBllBqTransfer transfers;
    @Resource protected IBllBqBreakfast breakfasts;
    @Resource protected JdbcTemplate jdbc;

    /** A number no other test or run has used, for hotel ids and names. */
    protected static long unique() {
        return SEQUENCE.incrementAndGet();
    }

    protected int restaurant() {
        // The new location's id becomes the restaurant's fourth argument, so each restaurant gets
        // its own location.
        int location = locations.addBanquetLocation(HOTEL, "区域" + unique(), 1, USER, NAME);
        return restaurants.addRestaurant(HOTEL, "厅" + unique(), 20, location, 1, "", USER, NAME);
    }

    /** A bill opened on a new restaurant of hotel 1. */
    protected int bill(long channel, String phone) {
        // Each call creates a fresh restaurant, so no two bills share one.
        return receptions.createBanquetReception(restaurant(), 0, phone, "李四", 10, channel, "测试", HOTEL, USER, NAME);
    }

    protected static PerBanquetConsumeItemDetail line(long bill, int type, int price, double number) {
        PerBanquetConsumeItemDetail line = new PerBanquetConsumeItemDetail();
        line.setBanquetReceptionId(bill);
        line.setHotelId(HOTEL);
        line.setBanquetConsumeItemType(type);
        line.setBanquetConsumeItemId(1L);
        // Names the line 清蒸鲈鱼 for type 4 and 矿泉水 for any other type; the item, warehouse and type
        // ids are fixed at 1.
        line.setBanquetConsumeItemName(type == 4 ? "清蒸鲈鱼" : "矿泉水");
        line.setBanquetConsumeItemPrice(price);
        line.setBanquetConsumeItemNumber(number);
        // The amount truncates price * number toward zero: price 35 and number 1.5 give 52, not
        // 52.5.
        line.setBanquetConsumeItemAmount((int) (price * number));
        line.setBanquetConsumeItemUnit("份");
        line.setBanquetConsumeItemTypeId(1);
        line.setBanquetConsumeItemTypeName("酒水");
        line.setBanquetConsumeItemWarehouseId(1L);
        line.setCreateUserId(USER);
        line.setCreateUserName(NAME);
        return line;
    }

    protected int consume(long bill, int price, double number) {
        // Wraps one type 4 line in a list and passes null as the second argument.
        return receptions.banquetConsume(Arrays.asList(line(bill, 4, price, number)), null);
    }

    protected static PerBanquetPayment payment(long bill, Integer amount, int method) {
        PerBanquetPayment payment = new PerBanquetPayment();
        payment.setBanquetReceptionId(bill);
        payment.setHotelId(HOTEL);
        // A null amount is passed through, so tests can send a payment without an amount.
        payment.setPayAmount(amount);
        payment.setBanquetPayMethodCode(method);
        payment.setScene("餐宴");
        payment.setCreateUserId(USER);
        payment.setCreateUserName(NAME);
        return payment;
    }

    /** The ids of the bill's own lines, in the order they were written. */
    protected long lineId(long bill, int index) {
        // Throws IndexOutOfBoundsException when the bill has index lines or fewer.
        return consumes.listBqReceptionDetail(bill).get(index).getBanquetReceptionDetailId();
    }
}
