/*
 * Exercises three flows against the test database, using the services and helpers inherited from
 * BanquetTestBase and checking stored rows directly through jdbc. The first flow moves consumption
 * lines between two banquet bills and checks the transfer record, folio locks and detail rows on
 * both sides. The second moves a line onto a hotel reception, then signs it on channel credit,
 * cancels the signing, posts bad debt and cancels that. The third looks up and uses package
 * breakfasts by room code. Each test builds its own rows from fresh unique() ids, and hotelStay
 * seeds the reception, room and roomattribute rows that the hotel flows need.
 */
package com.fenleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenleren.bean.PerBanquetPayment;
import com.fenleren.bean.PerBqBreakfast;
import com.fenleren.bean.PerBqTransfer;
import com.fenleren.per.PerBanquetReceptionDetail;
import com.fenleren.per.PerBqBreakfastInfo;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.jdbc.support.GeneratedKeyHolder;

/** Transfers and breakfast, and signing and bad debt on a hotel reception (type 1). */
public class TransferAndBreakfastTest extends BanquetTestBase {

    /** A new open hotel reception in a new room of hotel 1, whose stay has two package breakfasts today. */
    private long[] hotelStay() {
        // The room id is reused as the rentId and, with an "R" prefix, as the room code, so the
        // three inserted rows all point at one another.
        long room = unique(), reception;
        GeneratedKeyHolder key = new GeneratedKeyHolder();
        // RETURN_GENERATED_KEYS fills the key holder, so the new reception's id can be read from
        // key.getKey() below.
        jdbc.update(c -> {
            PreparedStatement ps = c.prepareStatement("insert into reception (hotelId, roomId, guestName) values (1, ?, '钱十')", Statement.RETURN_GENERATED_KEYS);
            ps.setLong(1, room);
            return ps;
        }, key);
        reception = key.getKey().longValue();
        // rentId is set to the room id so the roomattribute row, whose rentId is also the room,
        // belongs to this room.
        jdbc.update("insert into room (roomId, hotelId, roomCode, receptionId, rentId) values (?, 1, ?, ?, ?)", room, "R" + room, reception, room);
        // The stay runs from yesterday to tomorrow, so today falls inside it, and bfAmonut 2 is
        // the breakfast count the breakfast test expects to see.
        jdbc.update("insert into roomattribute (hotelId, rentId, roomId, roomCode, userName, gradeTime, leaveTime, bfAmonut)"
                + " values (1, ?, ?, ?, '钱十', current_date - interval 1 day, current_date + interval 1 day, 2)", room, room, "R" + room);
        return new long[] {room, reception};
    }

    @Test
    public void linesMoveToAnotherBillAndLockTheirSourceFolio() {
        // The final argument of the transfer and list calls is the reception type: 3 for bills
        // made by bill(), and 1 for a hotel reception.
        int source = bill(WALK_IN, ""), target = bill(WALK_IN, "");
        // The asserts below show the first line coming to 2400 (1200 × 2) and the second to 800,
        // so the source bill starts at 3200.
        receptions.banquetConsume(Arrays.asList(line(source, 4, 1200, 2), line(source, 4, 800, 1)), null);
        long moved = lineId(source, 0);
        assertEquals(1, transfers.addTransfer(Collections.singletonList(moved), target, HOTEL, USER, NAME, 3));

        assertEquals(Long.valueOf(target), consumes.getPbcdsById(moved).getBanquetReceptionId());
        // Only the 800 line is left on the source, because 3200 − 2400 = 800.
        assertEquals(800, consumes.getTotalByBqConsume(source, null));
        List<PerBqTransfer> rolls = transfers.listBqTransfer(source, 3);
        assertEquals(1, rolls.size());
        assertEquals(Long.valueOf(2400), rolls.get(0).getBqTransferAmount());
        assertEquals(Long.valueOf(1), rolls.get(0).getBqTransferFirst());
        // The transfer locks folio 1 of the source, so the lowest folio still open for activity
        // becomes 2.
        assertEquals(Collections.singletonList(1), receptions.getLockByReceptionId(source, 3));
        assertEquals(2, receptions.getMinActivityFolio(source, 3));

        // The source's details are the line left behind plus a type-6 transfer-out row of 2400.
        List<PerBanquetReceptionDetail> out = transfers.getPbrds(source, 3);
        assertEquals(2, out.size());
        assertEquals("餐宴/清蒸鲈鱼", out.get(0).getBqContent());
        assertEquals(6, out.get(1).getBqDetailType());
        assertEquals("转出", out.get(1).getBqContent());
        assertEquals(2400, out.get(1).getBqAmount());
        assertEquals(2400, receptions.getBanquetReceptionLettersById(source).getTransferOut());
        assertEquals(2400, receptions.getBanquetReceptionLettersById(target).getTransferIn());
        assertEquals("转入/清蒸鲈鱼", receptions.listBanquetReceptionDetail(target, 3).get(0).getBqContent());

        long left = lineId(source, 0);
        // The remaining line is first put on folio 2, so transferring it locks folio 2 as well and
        // pushes the lowest open folio to 3.
        consumes.updateReceptionDetailFolio(left, 2, 3);
        transfers.addTransfer(Collections.singletonList(left), target, HOTEL, USER, NAME, 3);
        assertEquals(3, receptions.getMinActivityFolio(source, 3));

        receptions.checkOutBqReception(target, USER);
        // Once the target is checked out it accepts no transfer (0), and a line id that matches no
        // line gives −1.
        assertEquals(0, transfers.addTransfer(Collections.singletonList(moved), target, HOTEL, USER, NAME, 3));
        assertEquals(-1, transfers.addTransfer(Collections.singletonList(999999999L), source, HOTEL, USER, NAME, 3));
    }

    @Test
    public void aHotelReceptionTakesLinesSignsThemOnChannelCreditAndTakesBadDebt() {
        long reception = hotelStay()[1];
        int bill = bill(WALK_IN, "");
        consume(bill, 3300, 1);
        // Type 1 makes the hotel reception the target; the moved line lands on folio 1.
        assertEquals(1, transfers.addTransfer(Collections.singletonList(lineId(bill, 0)), reception, HOTEL, USER, NAME, 1));
        assertEquals(Collections.singletonList(1), receptions.getFoliosByBqReceptionId(reception, 1));

        // The test reads channel 3 directly, so it relies on CREDIT naming that channel.
        int balance = jdbc.queryForObject("select balance from channel where channelId = 3", Integer.class);
        // The amount is left null, yet signing records 3300, which is folio 1's total.
        PerBanquetPayment sign = payment(reception, null, 0);
        sign.setBanquetReceptionFolio(1);
        sign.setCreditChannelId(CREDIT);
        assertEquals(1, receptions.banquetSign(sign, 1));
        assertEquals(balance + 3300, (int) jdbc.queryForObject("select balance from channel where channelId = 3", Integer.class));
        assertEquals(Integer.valueOf(3300), jdbc.queryForObject("select amount from payment where billId = ? and paymethodCode = -1", Integer.class, reception));
        assertEquals(Collections.singletonList(1), receptions.getLockByReceptionId(reception, 1));
        // A second signing of the same folio returns 0.
        assertEquals(0, receptions.banquetSign(sign, 1));
        // Cancelling the signing puts the channel balance back to its value before the signing.
        assertEquals(1, receptions.bqCancelSign(sign, 1));
        assertEquals(balance, (int) jdbc.queryForObject("select balance from channel where channelId = 3", Integer.class));

        // The test expects the 1500 bad debt to be recorded on folio 3 (paymethodCode −2), and
        // that folio is then locked beside folio 1.
        assertEquals(1, receptions.bqDebt(payment(reception, 1500, 0), 1));
        assertEquals(Integer.valueOf(1500), jdbc.queryForObject("select amount from payment where billId = ? and receptionPageNumber = 3 and paymethodCode = -2", Integer.class, reception));
        assertEquals(Arrays.asList(1, 3), receptions.getLockByReceptionId(reception, 1));
        sign.setBanquetReceptionFolio(3);
        // Cancelling the debt needs folio 3 on the payment, and afterwards the −2 amounts sum to
        // 0.
        assertEquals(1, receptions.bqCancelDebt(sign, 1));
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("select sum(amount) from payment where billId = ? and paymethodCode = -2", Integer.class, reception));

        long checkedOut = unique() % 1000000000L;
        // This reception has no room and is given its id directly.
        jdbc.update("insert into reception (receptionId, hotelId, guestName) values (?, 1, '钱十')", checkedOut);
        // The 3300 line has already moved, so lineId(bill, 0) now picks this 500 line.
        consume(bill, 500, 1);
        long line = lineId(bill, 0);
        assertEquals(1, transfers.addTransfer(Collections.singletonList(line), checkedOut, HOTEL, USER, NAME, 1));
        jdbc.update("update reception set receptionState = 2 where receptionId = ?", checkedOut);
        // With the holding reception at receptionState 2, moving its line back to the bill returns
        // 0.
        assertEquals(0, transfers.addTransfer(Collections.singletonList(line), bill, HOTEL, USER, NAME, 3));
    }

    @Test
    public void packageBreakfastIsUsedOnTheRoomsHotelReception() {
        long[] stay = hotelStay();
        long room = stay[0];
        List<PerBqBreakfast> guests = breakfasts.listBqBreakfast("R" + room, HOTEL);
        assertEquals(1, guests.size());
        assertEquals("钱十", guests.get(0).getGuestName());
        assertEquals(Integer.valueOf(2), guests.get(0).getBreakfastCount());
        // A room code that matches no stay lists no guests.
        assertEquals(0, breakfasts.listBqBreakfast("R" + room + "9", HOTEL).size());

        List<PerBqBreakfastInfo> before = breakfasts.getInfoByRoomCode("R" + room, HOTEL);
        assertEquals(2, before.get(0).getBreakfastCount());
        assertEquals(0, before.get(0).getTodayCount());
        // Using one breakfast returns 1 and raises today's count to 1. Asking for 2 more then
        // returns −1, because only 1 of the 2 remains.
        assertEquals(1, breakfasts.useBreakfast(room, 1, USER, NAME));
        assertEquals(1, breakfasts.getInfoByRoomCode("R" + room, HOTEL).get(0).getTodayCount());
        assertEquals(-1, breakfasts.useBreakfast(room, 2, USER, NAME));
        // A package breakfast is posted as a consumeitem with amount 0.
        assertEquals(Integer.valueOf(0), jdbc.queryForObject("select amount from consumeitem where roomId = ? and feeItemCode = '包价早餐'", Integer.class, room));
        assertEquals(0, breakfasts.getInfoByRoomCode("", HOTEL).size());
    }
}
