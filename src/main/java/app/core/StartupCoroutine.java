/*
 * Runs one of six coroutine bodies chosen by caseIndex. The bodies launch two ViewModelLaunchTask
 * jobs, pass 100 and a file path to two callbacks, call MainActivity.installApk, open a payment
 * app for an order, refresh Shop or Rules data, or start an AccountRepository session. h builds a
 * new instance through n with the given completion and runs its q at once. n copies receiver, arg1
 * and arg2; for cases 0 and 5 it instead stores h's scope as receiver. q calls ue0.H on its result
 * before the branch's own work.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.velnotix.app.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class StartupCoroutine
        extends fw1
        implements q70 {
    /**
     * Picks the body in q and the constructor path in n; n keeps 0 to 4 as they are and maps every
     * other index to 5.
     */
    public final int caseIndex;

    /**
     * Not final because n sets it after construction for cases 0 and 5, where it holds the
     * CoroutineScope given to h.
     */
    public Object receiver;

    public final Object arg1;

    public final Object arg2;

    public StartupCoroutine(final Object receiver, final Object arg1,
            final Object arg2,

            final Continuation completion,
            final int caseIndex)
    {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Leaves receiver null; n uses it only for cases 0 and 5 and fills receiver in right after.
     */
    public StartupCoroutine(final Object arg1, final Object arg2,
            final Continuation completion,
            final int caseIndex)
    {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Returns Unit for cases 1 to 4 and the default, and the result of the second eh0.P call for
     * case 0.
     */
    @Override
    public final Object q(final Object result) {
        final int caseIndex = this.caseIndex;

        final kotlin.Unit unit = Unit.INSTANCE;

        final Object arg2= this.arg2;

        final Object arg1 = this.arg1;
        switch(caseIndex)
        {
            case 0:
            {
                ue0.H(result);

                final CoroutineScope session = (CoroutineScope)this.receiver;

                // Both jobs go to the same scope and differ only in the last ViewModelLaunchTask
                // argument, 1 then 2; only the second launch's result is returned.
                eh0.P(session, null,
                        new ViewModelLaunchTask((se1)arg1, (sy1)arg2, null, 1), 1);

                return
                        eh0.P(session, null, new ViewModelLaunchTask((se1)arg1, (sy1)arg2, null, 2), 1);
            }
            case 1:
            {
                ue0.H(result);

                ((m70)receiver).j(new Integer(100));

                final m70 callback = (m70)arg1;

                final String absolutePath = ((File)arg2).getAbsolutePath();

                // getClass throws NullPointerException if getAbsolutePath returned null, so
                // callback never receives null.
                absolutePath.getClass();

                callback.j(absolutePath);

                return unit;
            }
            case 2:
            {
                ue0.H(result);
                MainActivity.installApk((MainActivity)receiver, (File)arg1, (m70)arg2);

                return unit;
            }
            case 3:
            {
                ue0.H(result);

                final Order order = (Order)receiver;
                // A null order, a null payment method, a status of "Paid" in any letter case, or
                // an amount of 0.0 or less ends this case without opening anything.
                if(order!=null)
                {
                    final PaymentMethod paymentMethod = ((NativeUiState)arg1).selectedPaymentMethod();
                    if(paymentMethod!=null && !order.status.equalsIgnoreCase("Paid") && order.amount>0.0)
                    {
                        final Context context = (Context)arg2;

                        final Set paymentChannels = AuthFlowKt.paymentChannels;

                        // findPaymentPackage gets the method's brand, package hint, scheme and
                        // alternative package; a null result ends the case.
                        final String packageName =
                                AuthFlowKt.findPaymentPackage(paymentMethod.brand, paymentMethod.packageHint(), paymentMethod.scheme, paymentMethod.altPackage);
                        if(packageName!=null)
                        {
                            // getLaunchIntentForPackage returns null when the package has no
                            // launchable activity or is not installed, which also ends the case.
                            final Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
                            if(launchIntentForPackage!=null)
                            {
                                // Candidate links pass through trim and are kept only if
                                // AuthFlowKt.isSafeUrl accepts them. The LinkedHashSet removes
                                // duplicates in first-seen order, so url is tried before deepLink
                                // and webLink.
                                final Iterable iterable = CollectionsKt.listOf(new String[] {order.url, order.deepLink, order.webLink});

                                final ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                                final Iterator iterator = iterable.iterator();

                                while(iterator.hasNext())
                                {
                                    final String next = (String)iterator.next();

                                    // Each link is trimmed before the check, e.g. " x " becomes
                                    // "x", so padded duplicates collapse in the set below.
                                    arrayList.add(StringsKt.trim(next).toString());
                                }

                                final ArrayList arrayList2 = new ArrayList();

                                final Iterator iterator2 = arrayList.iterator();

                                while(iterator2.hasNext())
                                {
                                    final Object next2 = iterator2.next();

                                    if(AuthFlowKt.isSafeUrl((String)next2))
                                    {
                                        arrayList2.add(next2);
                                    }
                                }

                                // If url and deepLink trim to the same string, that string is
                                // tried only once, in url's place.
                                final List list = CollectionsKt.toList(new LinkedHashSet(arrayList2));
                                if(!list.isEmpty())
                                {
                                    final Iterator iterator3 = list.iterator();

                                    while(iterator3.hasNext())
                                    {
                                        final String uri = (String)iterator3.next();

                                        // The VIEW intent is pinned to packageName, so only that
                                        // app can take the link.
                                        final Intent action = new Intent("android.intent.action.VIEW", Uri.parse(uri));

                                        action.setPackage(packageName);
                                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed
                                        // because context is not required to be an Activity.
                                        action.addFlags(268435456);
                                        // A link that no activity in packageName can handle is
                                        // skipped without calling startActivity.
                                        if (action.resolveActivity(context.getPackageManager()) != null) {
                                            Object u = unit;
                                            // A Throwable from startActivity is captured as lj1
                                            // and the loop moves to the next link; the first
                                            // launch that returns normally stops the loop.
                                            try {
                                                context.startActivity(action);
                                            }
                                            catch (final Throwable t) {
                                                u = new lj1(t);
                                            }
                                            if (!(u instanceof lj1)) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 4:
            {
                final AccountRepository repository = (AccountRepository)arg1;

                final NativeUiState state = (NativeUiState)receiver;

                ue0.H(result);

                // page is typed as eu1 but cast from m11, and is read through getValue for each
                // check below.
                final eu1 page = (m11)arg2;

                final Set paymentChannels = AuthFlowKt.paymentChannels;

                // page.getValue() is read separately for each check. A refresh runs only for the
                // Shop or Rules page, and only when StringsKt.isBlank(state.token) is false.
                if ((BiActivity)page.getValue() == BiActivity.Shop && !StringsKt.isBlank(state.token))
                {
                    repository.getClass();
                    // Unlike the password-reset path, both failure texts in this case are fixed
                    // Chinese strings, whatever the language.
                    AccountRepository.launchTaskDefault(repository, "商品刷新失败", false, null, new RepositoryTask(repository, null, 2), 30);
                }

                if ((BiActivity)page.getValue() == BiActivity.Rules && !StringsKt.isBlank(state.token))
                {
                    repository.getClass();
                    repository.runTaskWith("获取自定义规则失败", null, new RepositoryRequest(repository, null, 0));
                }

                return unit;
            }
            default:
            {
                ue0.H(result);

                final CoroutineScope session2 = (CoroutineScope)this.receiver;

                final AccountRepository repository = (AccountRepository)arg1;
                final Application application = (Application)arg2;

                Object outcome;
                // Any Throwable from startSession, including an Error, is captured in outcome as
                // lj1 instead of leaving q.
                try {
                    AccountRepository.startSession(repository, application);
                    outcome = unit;
                } catch (final Throwable t) {
                    outcome = new lj1(t);
                }

                final Throwable exceptionOrNull = mj1.a(outcome);
                // When mj1.a gives a non-null Throwable, the state gets an error message through
                // the compare-and-set loop and the failure is logged.
                if (exceptionOrNull != null) {
                    final MutableStateFlow mutableStateFlow = repository.state;

                    Object value;
                    NativeUiState current;
                    do {
                        value = mutableStateFlow.getValue();
                        current = (NativeUiState) value;
                    } while (!mutableStateFlow.compareAndSet(value, NativeUiState.copy(current, false, false, 0, 0L, null, null, null, null, null, null, null, null, 0L, null, null, null, false, null, null, false, false, false, false, null, false, null, 0, false, null, null, null, false, false, null, null, null, false, null, null, null, null, false, null, null, false, null, 0, null, false, null, null, false, false, 0, 0, 0, null, false, null, false, null, null, false, false, false, false, null, null, 0, null, null, null, null, current.language == Language.English ? "Local data could not be loaded. Please sign in again." : "\u672c\u5730\u6570\u636e\u8bfb\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55", -2, -1, 4095)));
                    final Handler logHandler = AppGlobals.logHandler;
                    String message = exceptionOrNull.getMessage();
                    // A Throwable without a message is logged through String.valueOf, which gives
                    // its toString, e.g. just the class name.
                    if (message == null) {
                        message = String.valueOf(exceptionOrNull);
                    }
                    AppGlobals.log("error", "安卓启动数据读取失败：" + message);
                }

                return unit;
            }
        }
    }

    /**
     * Creates a new instance bound to completion and copies the three stored values; for cases 0
     * and 5, receiver is set to o2 instead of being copied.
     */
    @Override
    public final Continuation n(final Continuation completion, final Object o2) {
        final int caseIndex = this.caseIndex;

        final Object arg2= this.arg2;

        final Object arg1 = this.arg1;
        switch(caseIndex)
        {
            case 1:
            {
                return (Continuation)new StartupCoroutine((m70)receiver, (m70)arg1, (File)arg2, completion,
                        1);
            }
            case 2:
            {
                return new StartupCoroutine((MainActivity)receiver, (File)arg1, (m70)arg2, completion, 2);
            }
            case 3:
            {
                return new StartupCoroutine((Order)receiver, (NativeUiState)arg1, (Context)arg2, completion, 3);
            }
            case 4:
            {
                return new StartupCoroutine((NativeUiState)receiver,
                        (AccountRepository)arg1,
                        (m11)arg2, completion,
                        4);
            }
            case 0:
            {
                final StartupCoroutine startupCoroutine = new StartupCoroutine((se1) arg1, (sy1) arg2, completion, 0);

                startupCoroutine.receiver = o2;

                return (Continuation)startupCoroutine;
            }
            // Every index outside 0 to 4 maps to caseIndex 5, which q handles in its default
            // branch.
            default:
            {
                final StartupCoroutine startupCoroutine = new StartupCoroutine((AccountRepository)arg1, (Application)arg2, completion, 5);

                startupCoroutine.receiver = o2;

                return (Continuation)startupCoroutine;
            }
        }
    }

    /**
     * Casts p0 to CoroutineScope and passes it to n as o2, then runs the new instance's q with
     * Unit. Only case 0 returns q's result; every other case returns Unit whatever q gives back.
     */
    @Override
    public final Object h(final Object p0, final Object p1) {
        final int caseIndex = this.caseIndex;

        final kotlin.Unit unit = Unit.INSTANCE;

        final CoroutineScope scope = (CoroutineScope) p0;

        final Continuation completion = (Continuation) p1;
        switch(caseIndex)
        {
            case 0:
            {
                return
                        ((StartupCoroutine)this.n(completion, scope)).q(unit);
            }
            case 1:
            {
                ((StartupCoroutine) this.n(completion, scope)).q(unit);
                return unit;
            }
            case 2:
            {
                ((StartupCoroutine) this.n(completion, scope)).q(unit);
                return unit;
            }
            case 3:
            {
                ((StartupCoroutine) this.n(completion, scope)).q(unit);
                return unit;
            }
            case 4:
            {
                ((StartupCoroutine) this.n(completion, scope)).q(unit);
                return unit;
            }
            default:
            {
                ((StartupCoroutine) this.n(completion, scope)).q(unit);
                return unit;
            }
        }
    }
}
