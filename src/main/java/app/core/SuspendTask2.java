/*
 * One coroutine body class serving six tasks, chosen by state and applied to receiver. The tasks
 * are resetting a RefreshController, rendering an Order's QR content as a bitmap, invoking a
 * CloseEditorCallback, Callback or StateSetter, and loading AppInfo into a CachedResult. invoke2
 * builds a fresh copy through create with the same state and receiver, then runs invokeSuspend on
 * that copy. States 0, 2, 3 and 4 yield Unit, state 1 yields a BitmapSuccess or null, and state 5
 * yields the loaded result.
 */
package app.core;

import kotlin.Result.Failure;

import kotlin.Unit;
import android.graphics.Bitmap;

import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class SuspendTask2 extends SuspendLambda implements ComposableFunction2 {
    public final int state;
    public final Object receiver;

    public SuspendTask2(Object receiver, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke2(Object provider, Object completion) {
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        CoroutineScope sessionProvider = (CoroutineScope) provider;
        Continuation continuation = (Continuation) completion;
        // States 1 and 5 return the body's value; the other states discard it and return Unit.
        switch (i) {
            case 0:
                ((SuspendTask2) create(continuation, sessionProvider)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendTask2) create(continuation, sessionProvider)).invokeSuspend(unit);
            case 2:
                ((SuspendTask2) create(continuation, sessionProvider)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendTask2) create(continuation, sessionProvider)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendTask2) create(continuation, sessionProvider)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendTask2) create(continuation, sessionProvider)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The receiver is cast to the type its state expects; any state above 4 is treated as 5,
        // here and in invokeSuspend.
        switch (this.state) {
            case 0:
                return new SuspendTask2((RefreshController) this.receiver, completion, 0);
            case 1:
                return new SuspendTask2((Order) this.receiver, completion, 1);
            case 2:
                return new SuspendTask2((CloseEditorCallback) this.receiver, completion, 2);
            case 3:
                return new SuspendTask2((Callback) this.receiver, completion, 3);
            case 4:
                return new SuspendTask2((StateSetter) this.receiver, completion, 4);
            default:
                return new SuspendTask2((CachedResult) this.receiver, completion, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (i) {
            case 0:
                ResultKt.H(result);
                ((RefreshController) target).reset();
                return unit;
            case 1: {
                ResultKt.H(result);
                String str = ((Order) target).getQrContent();
                Set set = AuthFlowKt.paymentChannels;
                boolean blank = StringsKt.isBlank(str);
                Object bitmapResult = null;
                // Blank QR content skips encoding, and null is returned.
                if (!blank) {
                    Object outcome;
                    try {
                        EncodeHint charsetHint = EncodeHint.CHARACTER_SET;
                        HeaderPair charsetPair = new HeaderPair(charsetHint, "UTF-8");
                        EncodeHint errorCorrectionHint = EncodeHint.ERROR_CORRECTION;
                        ErrorLevel errorLevel = ErrorLevel.M;
                        HeaderPair errorCorrectionPair = new HeaderPair(errorCorrectionHint, errorLevel);
                        EncodeHint marginHint = EncodeHint.MARGIN;
                        Integer margin = 1;
                        // The content is encoded as UTF-8 with error correction level M and a
                        // margin of 1.
                        BitMatrix matrix = QrEncoder.encode(str, MapsUtils.mapOf(charsetPair, errorCorrectionPair, new HeaderPair(marginHint, margin)));
                        // Render each matrix bit as a dark or white pixel
                        int[] pixels = new int[262144];
                        // The 262144 entries are 512 by 512, one int per pixel, with row y
                        // starting at offset y*512.
                        for (int y = 0; y < 512; y++) {
                            int rowOffset = y * 512;
                            for (int x = 0; x < 512; x++) {
                                // Each matrix row spans rowSize 32-bit words, and column x is bit
                                // x&31 of word x/32. For example, x=40, y=2 reads bit 8 of word 1
                                // + 2*rowSize.
                                int rowStart = matrix.rowSize * y;
                                int word = x / 32 + rowStart;
                                pixels[rowOffset + x] = ((matrix.bits[word] >>> (x & 0x1f) & 1) != 0) ? -15722456 : -1;
                            }
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, 512, 512, Bitmap.Config.ARGB_8888);
                        outcome = new BitmapSuccess(bitmap);
                    } catch (Throwable th) {
                        outcome = new Failure(th);
                    }
                    if (!(outcome instanceof Failure)) {
                        bitmapResult = outcome;
                    }
                    bitmapResult = (BitmapSuccess) bitmapResult;
                }
                return bitmapResult;
            }
            case 2:
                ResultKt.H(result);
                ((CloseEditorCallback) target).invoke();
                return unit;
            case 3:
                ResultKt.H(result);
                ((Callback) target).invoke();
                return unit;
            case 4:
                ResultKt.H(result);
                ((StateSetter) target).invoke();
                return unit;
            default:
                ResultKt.H(result);
                CachedResult cachedResult = (CachedResult) target;
                // The loaded value is stored on the CachedResult before it is returned.
                cachedResult.result = AppInfo.load(cachedResult.source, cachedResult.options);
                return cachedResult.result;
        }
    }
}
