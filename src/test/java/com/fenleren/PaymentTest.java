/*
 * Covers the money side of a banquet bill: receipts and refunds, member-card payments, signing to
 * a credit channel, bad debt and free, and moving lines and payments between folios. Refunds are
 * stored as negative amounts. Member payments move the card's points or balance at 100 payment
 * units per card unit. Sign, debt and free each book a folio's amount as a detail row and lock
 * that folio, and their cancel calls undo the booking. Checks read the database directly through
 * jdbc where the services expose no getter.
 */
package com.fenleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenleren.bean.PerBanquetConsumeItemDetail;
import com.fenleren.bean.PerBanquetPayment;
import com.fenleren.per.PerBanquetReceptionDetail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.dao.DataAccessException;

/** Payments, the member account, signing, bad debt and free, and folios. */
public class PaymentTest extends BanquetTestBase {

    /**
     * Reads one numeric column of card row 1, whose points and balance the member payments below
     * change. The column name is concatenated into the SQL, so callers pass only fixed column
     * literals.
     */
    private double card(String column) {
        return jdbc.queryForObject("select " + column + " from cards where id = 1", Double.class);
    }

    /**
     * Current balance of a channel row; signing adds to it and cancelling a sign takes the same
     * amount back off.
     */
    private int channelBalance(long channel) {
        return jdbc.queryForObject("select balance from channel where channelId = ?", Integer.class, channel);
    }

    /**
     * A payment carrying the member phone and a match code. "8888" is the code expected to pass,
     * while other codes or phones are rejected.
     */
    private PerBanquetPayment member(long bill, int amount, int method, String matchCode) {
        PerBanquetPayment payment = payment(bill, amount, method);
        payment.setPhone(PHONE);
        payment.setMatchCode(matchCode);
        return payment;
    }

    /**
     * The shape used by sign, debt, free and their cancel calls: no amount, method 0, just the
     * folio and an optional credit channel.
     */
    private PerBanquetPayment folio(long bill, int folio, Long channel) {
        PerBanquetPayment payment = payment(bill, null, 0);
        payment.setBanquetReceptionFolio(folio);
        payment.setCreditChannelId(channel);
        return payment;
    }

    /**
     * A receipt followed by a refund of 1000 leaves one row of 3000 and one of -1000 on folio 1.
     * The total is 2000 with 0 as the second argument.
     */
    @Test
    public void receiptsAndRefundsAreListedMovedAndTotalled() {
        int bill = bill(WALK_IN, "");
        consume(bill, 3000, 1);
        int receipt = payments.receipt(payment(bill, 3000, 1));
        assertTrue(receipt > 0);
        assertTrue(payments.refund(payment(bill, 1000, 1)) > 0);
        // A zero amount is refused with -8, and an unknown bill with -1.
        assertEquals(-8, payments.receipt(payment(bill, 0, 1)));
        assertEquals(-1, payments.receipt(payment(999999999L, 100, 1)));

        List<PerBanquetPayment> listed = payments.listPaymentsByReceptionId(bill, 0);
        assertEquals(2, listed.size());
        assertEquals(Integer.valueOf(-1000), listed.get(1).getPayAmount());
        assertEquals(Integer.valueOf(1), listed.get(1).getBanquetReceptionFolio());
        assertEquals(2000, payments.getTotalByBqPayment(bill, 0));
        assertEquals(0, payments.getTotalByBqPayment(999999999L, 0));

        // Moving the receipt to folio 3 is refused (-2) while the bill only has folio 1. Moving to
        // folio 2 succeeds and creates that folio.
        assertEquals(-2, payments.updatePaymentFolio(receipt, 3));
        assertEquals(1, payments.updatePaymentFolio(receipt, 2));
        assertEquals(Arrays.asList(1, 2), receptions.getFoliosByBqReceptionId(bill, 3));
        assertEquals(-1, payments.updatePaymentFolio(999999999L, 1));

        PerBanquetPayment added = payment(bill, 700, 4);
        added.setBanquetReceptionFolio(2);
        assertTrue(payments.addBqPayment(added) > 0);
        // With 1 as the second argument the total spans both folios: 3000 - 1000 + 700 = 2700.
        assertEquals(2700, payments.getTotalByBqPayment(bill, 1));
    }

    /**
     * Method 8 draws on the card's points and method 6 on its balance, both at 100 to 1. Paying
     * 5000 costs 50 points, and 3000 paid minus 1000 refunded costs 20 of balance.
     */
    @Test
    public void memberPaymentsGoThroughTheMemberAccount() {
        int bill = bill(MEMBER, PHONE);
        double points = card("points"), stored = card("balance");
        assertTrue(payments.receipt(member(bill, 5000, 8, "8888")) > 0);
        assertEquals(points - 50, card("points"), 0.001);
        assertTrue(payments.receipt(member(bill, 3000, 6, "8888")) > 0);
        assertTrue(payments.refund(member(bill, 1000, 6, "8888")) > 0);
        assertEquals(stored - 20, card("balance"), 0.001);
        assertEquals(7000, payments.getTotalByBqPayment(bill, 1));

        // A wrong match code or an unknown phone gives -13, and member details with method 1 give
        // -14. Amounts beyond the card give -11 for points and -12 for balance.
        assertEquals(-13, payments.receipt(member(bill, 100, 8, "0000")));
        PerBanquetPayment stranger = member(bill, 100, 8, "8888");
        stranger.setPhone("13000000000");
        assertEquals(-13, payments.receipt(stranger));
        assertEquals(-14, payments.receipt(member(bill, 100, 1, "8888")));
        assertEquals(-11, payments.receipt(member(bill, 100000000, 8, "8888")));
        assertEquals(-12, payments.receipt(member(bill, 100000000, 6, "8888")));
        // A remark too long for its column makes the payment insert throw. The card balance,
        // points and payment total checked afterwards must be unchanged, so the card deduction is
        // undone together with the failed row.
        PerBanquetPayment unrecorded = member(bill, 3000, 6, "8888");
        unrecorded.setRemark(String.join("", Collections.nCopies(501, "备")));
        try {
            payments.receipt(unrecorded);
            fail("a remark longer than its column is not stored");
        } catch (DataAccessException expected) {
        }
        assertEquals(stored - 20, card("balance"), 0.001);
        assertEquals(points - 50, card("points"), 0.001);
        assertEquals(7000, payments.getTotalByBqPayment(bill, 1));
    }

    /**
     * Signing needs a credit channel: the walk-in channel gives -5 and no channel -4. A successful
     * sign adds the folio's 8000 to the channel balance, locks folio 1 and marks its lines with
     * pay state 2.
     */
    @Test
    public void signingUsesChannelCreditAndLocksTheFolio() {
        int bill = bill(CREDIT, "");
        consume(bill, 8000, 1);
        int balance = channelBalance(CREDIT);
        assertEquals(-5, receptions.banquetSign(folio(bill, 1, WALK_IN), 3));
        assertEquals(-4, receptions.banquetSign(folio(bill, 1, null), 3));
        assertNull(consumes.listBqReceptionDetail(bill).get(0).getBanquetReceptionPayState());
        assertTrue(receptions.isHandle(bill, 1, 3));
        assertTrue(receptions.banquetSign(folio(bill, 1, CREDIT), 3) > 0);
        assertEquals(balance + 8000, channelBalance(CREDIT));
        assertEquals(Collections.singletonList(1), receptions.getLockByReceptionId(bill, 3));
        // Once locked, the folio is no longer handleable and a second sign returns 0 without
        // touching the balance. The lowest open folio moves to 2.
        assertFalse(receptions.isHandle(bill, 1, 3));
        assertEquals(0, receptions.banquetSign(folio(bill, 1, CREDIT), 3));
        assertEquals(balance + 8000, channelBalance(CREDIT));
        assertEquals(2, receptions.getMinActivityFolio(bill, 3));
        assertEquals(Integer.valueOf(2), consumes.listBqReceptionDetail(bill).get(0).getBanquetReceptionPayState());
        // The sign shows as a detail row of type 3, marked locked, and the bill's sign total
        // becomes 8000.
        PerBanquetReceptionDetail signed = receptions.listBanquetReceptionDetail(bill, 3).get(1);
        assertEquals(3, signed.getBqDetailType());
        assertEquals("签单/协议单位", signed.getBqContent());
        assertEquals(1, signed.getIsLock());
        assertEquals(8000, receptions.getBanquetReceptionLettersById(bill).getSign());
        assertEquals(100000.0 - channelBalance(CREDIT), receptions.getBanquetReceptionLettersById(bill).getCredit(), 0);

        // Free was never applied to this folio, so cancelling it returns 0. Cancelling the sign
        // returns the channel balance to its starting value and zeroes the sign total.
        assertEquals(0, receptions.bqCancelFree(folio(bill, 1, null), 3));
        assertTrue(receptions.bqCancelSign(folio(bill, 1, null), 3) > 0);
        assertEquals(balance, channelBalance(CREDIT));
        // A repeated cancel, or a cancel on a folio that was never signed, returns 0.
        assertEquals(0, receptions.bqCancelSign(folio(bill, 1, null), 3));
        assertEquals(0, receptions.getBanquetReceptionLettersById(bill).getSign());
        assertEquals(0, receptions.bqCancelSign(folio(bill, 5, null), 3));
    }

    /**
     * Signing gives -3 with no consumption and -8 once the folio holds a receipt. An unknown bill
     * gives -2 here, unlike the -1 that payments return.
     */
    @Test
    public void signingIsRefusedOnAFolioWithAReceiptOrWithoutConsumption() {
        int bill = bill(CREDIT, "");
        assertEquals(-3, receptions.banquetSign(folio(bill, 1, CREDIT), 3));
        consume(bill, 1000, 1);
        payments.receipt(payment(bill, 500, 1));
        assertEquals(-8, receptions.banquetSign(folio(bill, 1, CREDIT), 3));
        assertEquals(-2, receptions.banquetSign(folio(999999999L, 1, CREDIT), 3));
    }

    @Test
    public void badDebtAndFreeAreRecordedAndReversed() {
        int bill = bill(WALK_IN, "");
        consume(bill, 6000, 1);
        // Bad debt is booked on a new folio, and the service writes folio 2 back onto the payment
        // passed in.
        PerBanquetPayment debt = payment(bill, 2500, 0);
        assertTrue(receptions.bqDebt(debt, 3) > 0);
        assertEquals(Integer.valueOf(2), debt.getBanquetReceptionFolio());
        assertEquals(2500, receptions.getBanquetReceptionLettersById(bill).getDebt());
        assertTrue(receptions.bqCancelDebt(folio(bill, 2, null), 3) > 0);
        assertEquals(0, receptions.getBanquetReceptionLettersById(bill).getDebt());
        // A second cancel of the same debt returns 0, as does a second free of folio 1.
        assertEquals(0, receptions.bqCancelDebt(folio(bill, 2, null), 3));

        // Free books the folio's whole 6000 consumption rather than a given amount.
        assertTrue(receptions.bqFree(folio(bill, 1, null), 3) > 0);
        assertEquals(6000, receptions.getBanquetReceptionLettersById(bill).getFree());
        assertEquals(0, receptions.bqFree(folio(bill, 1, null), 3));
        assertTrue(receptions.bqCancelFree(folio(bill, 1, null), 3) > 0);
        assertEquals(0, receptions.getBanquetReceptionLettersById(bill).getFree());
        // After both cancels, folios 1 and 2 are still reported by the lock query, and the lowest
        // open folio is 3.
        assertEquals(Arrays.asList(1, 2), receptions.getLockByReceptionId(bill, 3));
        assertEquals(3, receptions.getMinActivityFolio(bill, 3));
    }

    /**
     * On a new bill the lowest open folio is 1 and the highest folio 0. A line may move to folio 2
     * but not to 3, and an unknown line gives -1.
     */
    @Test
    public void linesMoveBetweenFoliosAndTotalPerFolio() {
        int bill = bill(WALK_IN, "");
        assertEquals(1, receptions.getMinActivityFolio(bill, 3));
        assertEquals(0, receptions.getMaxFolioByBqReceptionId(bill, 3));
        receptions.banquetConsume(Arrays.asList(line(bill, 4, 1000, 1), line(bill, 4, 2000, 2)), null);
        long moved = lineId(bill, 1);
        assertEquals(-2, consumes.updateReceptionDetailFolio(moved, 3, 3));
        assertEquals(1, consumes.updateReceptionDetailFolio(moved, 2, 3));
        assertEquals(-1, consumes.updateReceptionDetailFolio(999999999L, 2, 3));

        assertEquals(Arrays.asList(1, 2), receptions.getFoliosByBqReceptionId(bill, 3));
        assertEquals(2, receptions.getMaxFolioByBqReceptionId(bill, 3));
        assertEquals(4000, consumes.getTotalByBqConsume(bill, Collections.singletonList(2)));
        assertEquals(1000, consumes.getTotalByBqConsume(bill, Collections.singletonList(1)));
        assertEquals(5000, consumes.getTotalByBqConsume(bill, null));
        List<PerBanquetConsumeItemDetail> folioTwo = consumes.listBqReceptionDetail(bill, Collections.singletonList(2), 3);
        assertEquals(1, folioTwo.size());
        // Lookup by id reflects the new folio, keeps the quantity as a double, and gives a
        // 19-character create time and a transfer flag of 0.
        PerBanquetConsumeItemDetail byId = consumes.getPbcdsById(moved);
        assertEquals(Integer.valueOf(2), byId.getBanquetReceptionFolio());
        assertEquals(Double.valueOf(2), byId.getBanquetConsumeItemNumber());
        assertEquals(19, byId.getCreateTime().length());
        assertEquals(Integer.valueOf(0), byId.getIsTransfer());
        assertEquals(Integer.valueOf(3), consumes.listBqReceptionDetail(bill).get(1).getDetailGenre());
    }
}
