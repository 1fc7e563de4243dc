/*
 * Runs one banquet through the module's service interfaces and prints each result. main opens a
 * Spring context from two XML files and looks up six services by interface type. It then creates a
 * location, a restaurant in it, a banquet type and two items of that type, with each returned id
 * feeding the next call. A reservation on that restaurant is opened as a bill, and two items are
 * consumed with a receipt. The bill's lines, totals, printout and checkout are then read back, and
 * line builds each consumption row.
 */
package com.fenleren.example;

import com.fenleren.BLLI.IBllBanquetItem;
import com.fenleren.BLLI.IBllBanquetReception;
import com.fenleren.BLLI.IBllBanquetType;
import com.fenleren.BLLI.IBllBqReserve;
import com.fenleren.BLLI.IBllLocation;
import com.fenleren.BLLI.IBllRestaurant;
import com.fenleren.bean.PerBanquetConsumeItemDetail;
import com.fenleren.bean.PerBanquetPayment;
import com.fenleren.bean.PerBqReserve;
import com.fenleren.per.PerBanquetReceptionDetail;
import com.fenleren.per.PerBanquetReceptionLetters;
import com.fenleren.per.PerPrintBqReception;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Arrays;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * One banquet from start to end on the sample hotel (hotel 1, operator 1, channel 2), as the hotel
 * system calls the module: it starts the module's configuration beside the host stand-ins' and
 * prints what each call returns. Names carry the run's time, so the example can run again.
 */
public class BanquetExample {
    /**
     * All three constants are shared by every call below, so the whole run stays inside one hotel,
     * with one operator and one channel.
     */
    static final long HOTEL = 1, OPERATOR = 1, CHANNEL = 2;
    static final String NAME = "前台小王";

    public static void main(String[] args) {
        // try-with-resources closes the context when main leaves, whether it returns or throws,
        // which lets Spring destroy its singleton beans. Both files must be on the classpath, or
        // the constructor throws before any call is made.
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("spring-fenleren.xml", "host-stubs.xml")) {
            // Nanoseconds are dropped, so LocalTime.toString gives HH:mm:ss, for example 18:05:09,
            // or just HH:mm when the seconds are also zero.
            String run = LocalTime.now().withNano(0).toString();
            IBllLocation locations = context.getBean(IBllLocation.class);
            IBllRestaurant restaurants = context.getBean(IBllRestaurant.class);
            IBllBanquetType types = context.getBean(IBllBanquetType.class);
            IBllBanquetItem items = context.getBean(IBllBanquetItem.class);
            IBllBqReserve reserves = context.getBean(IBllBqReserve.class);
            IBllBanquetReception receptions = context.getBean(IBllBanquetReception.class);

            int location = locations.addBanquetLocation(HOTEL, "二楼宴会区 " + run, 1, OPERATOR, NAME);
            System.out.println("location id: " + location);
            int restaurant = restaurants.addRestaurant(HOTEL, "牡丹厅 " + run, 30, location, 1, "", OPERATOR, NAME);
            System.out.println("restaurant id: " + restaurant);
            int type = types.addType(HOTEL, "婚宴 " + run, 1, OPERATOR, NAME);
            System.out.println("banquet type id: " + type);
            // The same 8800 and 26800 are passed again below as the prices of the two consumption
            // lines built by line().
            int fish = items.addBanquetItem(HOTEL, type, "清蒸鲈鱼 " + run, "份", 1, 8800, 1, OPERATOR, NAME);
            int wine = items.addBanquetItem(HOTEL, type, "红酒 " + run, "瓶", 2, 26800, 1, OPERATOR, NAME);
            System.out.println("banquet item ids: " + fish + ", " + wine);

            PerBqReserve reserve = new PerBqReserve();
            reserve.setBqRestaurantId((long) restaurant);
            reserve.setHotelId(HOTEL);
            reserve.setChannelId(CHANNEL);
            reserve.setContact("李四");
            reserve.setContactPhone("13900000002");
            reserve.setPeopleNumer(20);
            // LocalDate.toString gives yyyy-MM-dd, so this is today's date followed by 18:00:00 as
            // one text value.
            reserve.setExpectedArrivalTime(LocalDate.now() + " 18:00:00");
            reserve.setCreateUserId(OPERATOR);
            reserve.setCreateUserName(NAME);
            int reserveId = reserves.createBqReserve(reserve);
            // The code is read back from the same bean that was passed in, so what prints depends
            // on whether createBqReserve fills it in.
            System.out.println("reservation id: " + reserveId + ", code " + reserve.getBqReserveCode());

            int bill = receptions.createBanquetReception(restaurant, reserveId, "13900000002", "李四", 20, CHANNEL, "婚宴", HOTEL, OPERATOR, NAME);
            System.out.println("banquet bill id (reception opened from the reservation): " + bill);

            PerBanquetPayment receipt = new PerBanquetPayment();
            receipt.setBanquetReceptionId((long) bill);
            receipt.setHotelId(HOTEL);
            // The receipt is 20000, while the lines are 2 × 8800 = 17600 and 3 × 26800 = 80400,
            // 98000 together, so more is consumed than received.
            receipt.setPayAmount(20000);
            receipt.setBanquetPayMethodCode(1);
            receipt.setBanquetPayMethodName("现金");
            receipt.setScene("餐宴");
            receipt.setCreateUserId(OPERATOR);
            receipt.setCreateUserName(NAME);
            int consumed = receptions.banquetConsume(Arrays.asList(line(bill, fish, "清蒸鲈鱼", 8800, 2), line(bill, wine, "红酒", 26800, 3)), receipt);
            System.out.println("consume 2 x 8800 and 3 x 26800 with a receipt of 20000: " + consumed);

            System.out.println("bill lines:");
            for (PerBanquetReceptionDetail detail : receptions.listBanquetReceptionDetail(bill, 3)) {
                System.out.println("  type " + detail.getBqDetailType() + " folio " + detail.getBqFolio() + " " + detail.getBqContent() + " amount " + detail.getBqAmount());
            }

            PerBanquetReceptionLetters letters = receptions.getBanquetReceptionLettersById(bill);
            System.out.println("bill total: banquet " + letters.getBanquetAmount() + ", received " + letters.getPayAmount());

            // print.getPbrds().size() below throws if the printout comes back without a line list.
            PerPrintBqReception print = receptions.printBqReception(bill, 0, HOTEL, NAME);
            System.out.println("print: " + print.getHotelName() + " / " + print.getBqRestaurantName() + " / " + print.getBqReceptionCode()
                    + ", " + print.getPbrds().size() + " lines, consumed " + print.getConsumeAmount() + ", received " + print.getPayAmount());

            // Checkout runs after every read. The restaurant is fetched again afterwards, so its
            // state is read as it stands after checkout.
            System.out.println("checkout: " + receptions.checkOutBqReception(bill, OPERATOR));
            System.out.println("restaurant state after checkout: " + restaurants.getRestaurantById(restaurant).getState());
        }
    }

    /**
     * Builds one consumption row for the given bill and item. The hotel, type 4, unit and operator
     * are the same for every row.
     */
    static PerBanquetConsumeItemDetail line(long bill, long item, String name, int price, double number) {
        PerBanquetConsumeItemDetail line = new PerBanquetConsumeItemDetail();
        line.setBanquetReceptionId(bill);
        line.setHotelId(HOTEL);
        line.setBanquetConsumeItemType(4);
        line.setBanquetConsumeItemId(item);
        line.setBanquetConsumeItemName(name);
        line.setBanquetConsumeItemPrice(price);
        line.setBanquetConsumeItemNumber(number);
        // price × number is worked out as a double, and the cast truncates toward zero: 8800 × 2 =
        // 17600 exactly, but 8801 × 0.5 = 4400.5 would be stored as 4400.
        line.setBanquetConsumeItemAmount((int) (price * number));
        line.setBanquetConsumeItemUnit("份");
        line.setCreateUserId(OPERATOR);
        line.setCreateUserName(NAME);
        return line;
    }
}
