package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A view-model refresh as a suspend () -> Unit for the task launchers: kind 0 the full refresh,
 * 1 the profile, 2 the shop, 3 the nodes, 4 the announcements, 5 the devices, 6 the tickets,
 * 7 the forward proxies. It runs on the launcher's IO thread and finishes without suspending.
 */
public final class RepositoryTask implements Function1<Continuation<? super Unit>, Object> {
    public final AccountRepository repository;
    public final int kind;

    public RepositoryTask(AccountRepository repository, Continuation continuation, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        AccountRepository repo = this.repository;
        switch (kind) {
            case 0:
                repo.refresh(true);
                break;
            case 1:
                repo.syncUser(true);
                break;
            case 2:
                repo.refreshShop(true);
                break;
            case 3:
                repo.refreshSubscription(true);
                break;
            case 4:
                repo.loadAnnouncementsSafely(true);
                break;
            case 5:
                repo.loadDevices();
                break;
            case 6:
                repo.loadTickets("");
                break;
            default:
                repo.loadForwardProxies("");
                break;
        }
        return Unit.INSTANCE;
    }
}
