package app.core;

/** Account texts shared by the deletion flow. */
public final class AccountMessages {
    private AccountMessages() {
    }

    /** The server result is unknown and the local cleanup could not be finished yet. */
    public static String cleanupPending(Language language) {
        if (language == Language.English) {
            return "The server result could not be confirmed, and local account data is still being erased. Restart the app to finish the cleanup.";
        }
        return "无法确认服务端注销结果，本机账号数据仍在清除中。请重启应用以完成清理。";
    }
}
