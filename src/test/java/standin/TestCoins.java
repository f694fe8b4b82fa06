package standin;

/** Test code only: credits coins to an account on the in-process stand-in server, for the tests that buy. */
public final class TestCoins {
    public static void give(StandInServer server, String userId, int coins) {
        synchronized (server) {
            server.accounts.earn(userId, coins, "充值");
        }
    }
}
