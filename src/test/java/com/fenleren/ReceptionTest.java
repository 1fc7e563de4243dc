/*
 * Covers a banquet bill from opening to checkout and print. Opening occupies the restaurant and
 * closes a linked reservation. Consumption lines and an optional payment are posted together, with
 * goods lines also writing a goodsout row. Returns are capped by the quantity consumed. Checkout
 * writes a member cash log and frees the restaurant, and cancelling checkout writes the opposite
 * entry. The last test reads the hotel's room receptions through the reception service.
 */
package com.fenleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenleren.bean.PerBanquetConsumeItemDetail;
import com.fenleren.bean.PerBanquetReception;
import com.fenleren.bean.PerBqReserve;
import com.fenleren.per.PerBanquetReceptionDetail;
import com.fenleren.per.PerBanquetReceptionLetters;
import com.fenleren.per.PerBqBillBack;
import com.fenleren.per.PerPrintBqReception;
import com.kzhotel.model.ReceptionDetail;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** Banquet bills, their consumption, checkout, print and the hotel's receptions. */
public class ReceptionTest extends BanquetTestBase {

    /**
     * Midnight at the start of the day fromToday days away, in the system zone, as a Date for the
     * date-based service parameters.
     */
    private static Date day(int fromToday) {
        return Date.from(LocalDate.now().plusDays(fromToday).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * The reservation names no channel or contact. Opening a bill with its id sets the restaurant
     * to state 2, removes the reservation from the restaurant's list and sets its modifyTime.
     */
    @Test
    public void openingABillOccupiesTheRestaurantAndClosesItsReservation() {
        int restaurant = restaurant();
        PerBqReserve reserve = new PerBqReserve();
        reserve.setBqRestaurantId((long) restaurant);
        reserve.setHotelId(HOTEL);
        reserve.setPeopleNumer(16);
        reserve.setExpectedArrivalTime(LocalDate.now() + " 19:00:00");
        int reserveId = reserves.createBqReserve(reserve);
        assertEquals(1, reserves.getBqReserveInfoByBqRestaurant(restaurant).getBanquetChartInfos().size());

        int bill = receptions.createBanquetReception(restaurant, reserveId, "13900000005", "孙七", 16, CREDIT, "寿宴", HOTEL, USER, NAME);
        assertTrue(bill > 0);
        assertEquals(Integer.valueOf(2), restaurants.getRestaurantById(restaurant).getState());
        assertEquals(0, reserves.getBqReserveInfoByBqRestaurant(restaurant).getBanquetChartInfos().size());
        // An occupied restaurant gives -2 and an unknown one -1. The member channel with an empty
        // phone gives -3 even on a new restaurant.
        assertEquals(-2, receptions.createBanquetReception(restaurant, 0, "", "周八", 2, WALK_IN, "", HOTEL, USER, NAME));
        assertEquals(-1, receptions.createBanquetReception(999999999L, 0, "", "周八", 2, WALK_IN, "", HOTEL, USER, NAME));
        assertEquals(-3, receptions.createBanquetReception(restaurant(), 0, "", "周八", 2, MEMBER, "", HOTEL, USER, NAME));
        String guest = "郑十" + unique();
        // Restaurant 0 opens a bill tied to no restaurant.
        int noRestaurant = receptions.createBanquetReception(0, 0, "", guest, 2, WALK_IN, "", HOTEL, USER, NAME);
        assertEquals(guest, receptions.getBanquetReceptionById(noRestaurant).getGuestName());
        assertEquals(Integer.valueOf(1), jdbc.queryForObject("select modifyTime is not null from Tbreserve where id = ?", Integer.class, reserveId));

        PerBanquetReception byId = receptions.getBanquetReceptionById(bill);
        assertEquals("孙七", byId.getGuestName());
        assertEquals("协议单位", byId.getChannelName());
        // An open bill is in state 1 with an empty end time, a 20-character code and a
        // 19-character start time.
        assertEquals(Long.valueOf(1), byId.getState());
        assertEquals("", byId.getEndTime());
        assertEquals(20, byId.getBqReceptionCode().length());
        assertEquals(19, byId.getStartTime().length());
        assertEquals(Long.valueOf(bill), receptions.getBanquetReceptionByRestaurant(HOTEL, restaurant).getBanquetReceptionId());

        // Only id, guest name, head count and start date are set. The start is stored from the
        // Date as midnight of the next day, and the create time is untouched.
        PerBanquetReception change = new PerBanquetReception();
        change.setBanquetReceptionId((long) bill);
        change.setGuestName("孙七先生");
        change.setPeopleNumber(18L);
        change.setDBstartTime(day(1));
        assertEquals(1, receptions.updateBqReceptionLetters(change));
        PerBanquetReception changed = receptions.getBanquetReceptionById(bill);
        assertEquals(Long.valueOf(18), changed.getPeopleNumber());
        assertEquals(LocalDate.now().plusDays(1) + " 00:00:00", changed.getStartTime());
        assertEquals(byId.getCreateTime(), changed.getCreateTime());
    }

    /**
     * Both bills are created today, and the first is checked out before the second opens. The
     * second argument filters by state, with 0 for any, and offset 1 skips the first bill, which
     * lists earlier.
     */
    @Test
    public void listingByCreateDateReturnsWhatTheCountCounts() {
        int restaurant = restaurant();
        int first = receptions.createBanquetReception(restaurant, 0, "13900000006", "吴九", 4, WALK_IN, "", HOTEL, USER, NAME);
        receptions.checkOutBqReception(first, USER);
        // A null remark is accepted when opening a bill.
        int second = receptions.createBanquetReception(restaurant, 0, "13900000006", "吴九", 4, WALK_IN, null, HOTEL, USER, NAME);

        assertEquals(2, receptions.getBanquetReceptionCount(restaurant, 0, day(0), "", "", "", HOTEL));
        List<PerBanquetReception> page = receptions.listBanquetReception(restaurant, 0, day(0), "", "", "", 1, 5, HOTEL);
        assertEquals(1, page.size());
        assertEquals(Long.valueOf(second), page.get(0).getBanquetReceptionId());
        // Phone and a partial guest name filter match both bills.
        assertEquals(2, receptions.listBanquetReception(restaurant, 0, day(0), "13900000006", "吴", "", 0, 5, HOTEL).size());
        assertEquals(1, receptions.getBanquetReceptionCount(restaurant, 1, day(0), "", "", "", HOTEL));
        // Filtering by tomorrow's date finds nothing, in both the count and the list.
        assertEquals(0, receptions.getBanquetReceptionCount(restaurant, 0, day(1), "", "", "", HOTEL));
        assertEquals(0, receptions.listBanquetReception(restaurant, 0, day(1), "", "", "", 0, 5, HOTEL).size());
    }

    /**
     * Consumption and its payment are posted in one call. Lines built with 4 go to the banquet
     * amount (8800 × 2 = 17600) and lines built with 2 to the other amount (500 × 3 = 1500). Only
     * the 2-type line adds a goodsout row.
     */
    @Test
    public void consumptionWithGoodsAndReceiptShowsInTheDetailAndTheTotals() {
        int bill = bill(CREDIT, "");
        int goodsOut = jdbc.queryForObject("select count(*) from goodsout", Integer.class);
        assertEquals(1, receptions.banquetConsume(Arrays.asList(line(bill, 4, 8800, 2), line(bill, 2, 500, 3)), payment(bill, 5000, 1)));
        assertEquals(goodsOut + 1, (int) jdbc.queryForObject("select count(*) from goodsout", Integer.class));
        assertEquals(Integer.valueOf(150), jdbc.queryForObject("select purchasePrice from goodsout order by id desc limit 1", Integer.class));

        // The payment row comes first in the detail, followed by the lines in order, each prefixed
        // by its kind.
        List<PerBanquetReceptionDetail> detail = receptions.listBanquetReceptionDetail(bill, 3);
        assertEquals(3, detail.size());
        assertEquals(1, detail.get(0).getBqDetailType());
        assertEquals(5000, detail.get(0).getBqAmount());
        assertEquals("餐宴/现金", detail.get(0).getBqContent());
        assertEquals("餐宴/清蒸鲈鱼", detail.get(1).getBqContent());
        assertEquals(17600, detail.get(1).getBqAmount());
        assertEquals("商品/矿泉水", detail.get(2).getBqContent());
        assertEquals(1500, detail.get(2).getBqAmount());

        PerBanquetReceptionLetters letters = receptions.getBanquetReceptionLettersById(bill);
        assertEquals(17600, letters.getBanquetAmount());
        assertEquals(1500, letters.getOtherAmount());
        assertEquals(5000, letters.getPayAmount());
        assertEquals(100000.0 - jdbc.queryForObject("select balance from channel where channelId = 3", Integer.class), letters.getCredit(), 0);
        assertEquals("信用余额", letters.getCreditName());

        // A line naming a warehouse that does not exist makes the whole call return -9.
        PerBanquetConsumeItemDetail noWarehouse = line(bill, 2, 500, 1);
        noWarehouse.setBanquetConsumeItemWarehouseId(999999L);
        assertEquals(-9, receptions.banquetConsume(Arrays.asList(noWarehouse), null));
        // A negative payment is accepted alongside consumption and listed as the bill's second
        // payment.
        assertEquals(1, receptions.banquetConsume(Arrays.asList(line(bill, 4, 100, 1)), payment(bill, -5000, 1)));
        assertEquals(Integer.valueOf(-5000), payments.listPaymentsByReceptionId(bill, 0).get(1).getPayAmount());
    }

    /**
     * Returns may not exceed the quantity consumed. Returning 1.5 of 3 books 1999 × 1.5 = 2998.5,
     * stored as -2998. A further 2 would make 3.5 and is refused with -2, while another 1.5
     * reaches exactly 3.
     */
    @Test
    public void returnsAreCappedByWhatWasConsumed() {
        int bill = bill(WALK_IN, "");
        consume(bill, 1999, 3);
        PerBqBillBack back = new PerBqBillBack();
        back.setBqReceptionDetailId(lineId(bill, 0));
        back.setNumber(1.5);
        assertEquals(1, receptions.cancelConsume(Collections.singletonList(back)));
        assertEquals(-2998, consumes.listBqReceptionDetail(bill).get(1).getBanquetConsumeItemAmount().intValue());
        receptions.banquetConsume(Arrays.asList(line(bill, 2, 500, 5)), null);
        back.setNumber(2);
        assertEquals(-2, receptions.cancelConsume(Collections.singletonList(back)));
        back.setNumber(1.5);
        assertEquals(1, receptions.cancelConsume(Collections.singletonList(back)));
        // The total is 5997 - 2998 - 2998 + 2500 = 2501, since each return's half unit is dropped.
        assertEquals(2501, consumes.getTotalByBqConsume(bill, null));
        back.setBqReceptionDetailId(999999999L);
        assertEquals(-1, receptions.cancelConsume(Collections.singletonList(back)));
    }

    /**
     * Checkout of a member bill logs both receipts as one cash entry: 5000 + 2000 = 7000 gives 70,
     * the same 100-to-1 scale as member payments. It sets the restaurant to 3 and the bill to 2
     * and fills the end time.
     */
    @Test
    public void checkoutSettlesMemberCashAndFreesTheRestaurant() {
        int restaurant = restaurant();
        int bill = receptions.createBanquetReception(restaurant, 0, PHONE, "会员甲", 6, MEMBER, "", HOTEL, USER, NAME);
        consume(bill, 8000, 1);
        assertTrue(payments.receipt(payment(bill, 5000, 1)) > 0);
        assertTrue(payments.receipt(payment(bill, 2000, 3)) > 0);
        int logs = jdbc.queryForObject("select count(*) from cardlog", Integer.class);

        assertEquals(1, receptions.checkOutBqReception(bill, USER));
        assertEquals(Double.valueOf(70.0), jdbc.queryForObject("select amount from cardlog where phone = ? and kind = 'cash' order by id desc limit 1", Double.class, PHONE));
        assertEquals(Integer.valueOf(3), restaurants.getRestaurantById(restaurant).getState());
        assertTrue(receptions.isCheckOut(bill, 3));
        assertEquals(Long.valueOf(2), receptions.getBanquetReceptionById(bill).getState());
        assertEquals(19, receptions.getBanquetReceptionById(bill).getEndTime().length());
        // A checked-out bill refuses a second checkout, consumption and receipts with 0; an
        // unknown bill gives -1.
        assertEquals(0, receptions.checkOutBqReception(bill, USER));
        assertEquals(0, consume(bill, 100, 1));
        assertEquals(0, payments.receipt(payment(bill, 100, 1)));
        assertEquals(-1, receptions.checkOutBqReception(999999999L, USER));
        assertFalse(receptions.isCheckOut(999999999L, 1));

        // Cancelling checkout writes a matching -70 entry, so two log rows are added in all, and
        // clears the end time. A second cancel returns -2.
        assertEquals(1, receptions.cancelCheckOut(bill, USER));
        assertEquals(Double.valueOf(-70.0), jdbc.queryForObject("select amount from cardlog where phone = ? and kind = 'cash' order by id desc limit 1", Double.class, PHONE));
        assertEquals(logs + 2, (int) jdbc.queryForObject("select count(*) from cardlog", Integer.class));
        assertFalse(receptions.isCheckOut(bill, 3));
        assertEquals("", receptions.getBanquetReceptionById(bill).getEndTime());
        assertEquals(-2, receptions.cancelCheckOut(bill, USER));
    }

    /**
     * The print model keeps payment, consumption and sign in separate fields. With 2 as the second
     * argument no detail rows are returned, and an unknown bill gives null.
     */
    @Test
    public void printShowsEachTotalInItsOwnField() {
        int bill = bill(WALK_IN, "13900000007");
        receptions.banquetConsume(Arrays.asList(line(bill, 4, 4000, 2)), payment(bill, 5000, 1));
        PerPrintBqReception print = receptions.printBqReception(bill, 0, HOTEL, NAME);
        assertEquals(5000, print.getPayAmount());
        assertEquals(8000, print.getConsumeAmount());
        assertEquals(0, print.getSignAmount());
        assertEquals(2, print.getPbrds().size());
        assertEquals("示例大酒店", print.getHotelName());
        assertEquals("散客", print.getChannelName());
        assertEquals("", print.getCheckoutTime());
        assertEquals(0, receptions.printBqReception(bill, 2, HOTEL, NAME).getPbrds().size());
        assertNull(receptions.printBqReception(999999999L, 0, HOTEL, NAME));
    }

    /**
     * Room reception 1 with its room code is listed when the second argument is 1 and left out
     * when it is 2.
     */
    @Test
    public void hotelReceptionsArePassedToTheHost() {
        List<ReceptionDetail> open = receptions.selectReceptionList((int) HOTEL, 1, 1, null, null);
        assertTrue(open.stream().anyMatch(r -> r.getReceptionId() == 1 && "8101".equals(r.getRoomCode())));
        assertEquals(0, receptions.selectReceptionList((int) HOTEL, 2, 1, null, null).stream().filter(r -> r.getReceptionId() == 1).count());
    }
}
