/*
 * Spring-based float animation curve. A SpringState holds the damping ratio and natural frequency,
 * and valueAt and velocityAt ask it for both values at a given time, packed into one long.
 * durationNanos solves the spring's motion analytically, in units of stiffnessScale, and returns
 * the settle time. The single SpringState is shared by every call on the instance, and valueAt and
 * velocityAt overwrite its finalPosition before each use.
 */
package app.core;

final public class SpringSpec implements FloatAnimationCurve {
    public final SpringState springState;
    public final float stiffnessScale;

    /**
     * Defaults are set first and then replaced: the damping ratio by the argument, and the natural
     * frequency by the square root of stiffness, so a stiffness of 400 gives 20.
     */
    public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        SpringState spring = new SpringState();
        spring.finalPosition = 1.0f;
        spring.naturalFrequency = Math.sqrt(50.0d);
        spring.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            ArgumentChecks.requireArgument("Damping ratio must be non-negative");
        }
        spring.dampingRatio = dampingRatio;
        double naturalFrequency = spring.naturalFrequency;
        if (((float) (naturalFrequency * naturalFrequency)) <= 0.0f) {
            ArgumentChecks.requireArgument("Spring stiffness constant must be positive.");
        }
        spring.naturalFrequency = Math.sqrt(stiffness);
        this.springState = spring;
        // visibilityThreshold becomes the unit in which durationNanos measures displacement and
        // velocity.
        this.stiffnessScale = visibilityThreshold;
    }

    @Override
    public VectorAnimation createAnimationState(ValueConverter converter) {
        return new Holder(this);
    }

    @Override
    public float valueAt(long playTimeNanos, float initialValue, float initialVelocity, float targetValue) {
        // Integer division truncates to whole milliseconds, so 16,666,667 ns becomes 16 ms. The
        // value is read from the float bits in the high 32 bits of the long that updateValues
        // returns.
        long playTimeMillis = playTimeNanos / 1000000;
        SpringState spring = this.springState;
        spring.finalPosition = initialVelocity;
        return Float.intBitsToFloat((int) (spring.updateValues(initialValue, targetValue, playTimeMillis) >> 32));
    }

    @Override
    public float velocityAt(long playTimeNanos, float initialValue, float initialVelocity, float targetValue) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringState spring = this.springState;
        spring.finalPosition = initialVelocity;
        // The low 32 bits of the same packed long hold the velocity's float bits.
        return Float.intBitsToFloat((int) (spring.updateValues(initialValue, targetValue, playTimeMillis) & 4294967295L));
    }

    // Estimates the settle time from the roots of the spring's characteristic equation,
    // refined with Newton iterations; an undamped spring never settles.
    @Override
    public long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringState spring = this.springState;
        double naturalFrequency = spring.naturalFrequency;
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float dampingRatio = spring.dampingRatio;
        float scale = this.stiffnessScale;
        // Scaling makes a distance of 1 equal to visibilityThreshold, so the solver below looks
        // for when the motion reaches plus or minus 1. With a threshold of 0.01, a move from 0 to
        // 1 starts at a displacement of -100.
        float displacement = (initialValue - targetValue) / scale;
        float velocity = initialVelocity / scale;
        long durationMillis;
        if (dampingRatio == 0.0f) {
            // With no damping the spring never settles. This is Long.MAX_VALUE divided by one
            // million, the largest millisecond count whose conversion to nanoseconds does not
            // overflow.
            durationMillis = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double startVelocity = velocity;
            double startDisplacement = displacement;
            // These are the roots of r squared plus c times r plus k, with c twice the damping
            // ratio times the square root of k. For k 400 and damping 0.5, c is 20 and the
            // discriminant is -1200, so both real parts are -10 and the imaginary part is about
            // 17.32.
            double dampingCoefficient = Math.sqrt(stiffnessValue) * (damping * 2.0d);
            double discriminant = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0d;
            double realRoot;
            if (discriminant < 0.0d) {
                realRoot = 0.0d;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double negatedCoefficient = -dampingCoefficient;
            double rootA = (negatedCoefficient + realRoot) * 0.5d;
            double imaginaryPart = imaginaryRoot * 0.5d;
            double rootB = (negatedCoefficient - realRoot) * 0.5d;
            if (startDisplacement == 0.0d && startVelocity == 0.0d) {
                durationMillis = 0L;
            } else {
                // A negative displacement is mirrored to positive, with the velocity negated to
                // match, so each case below only handles motion starting above the target.
                if (startDisplacement < 0.0d) {
                    startVelocity = -startVelocity;
                }
                double absDisplacement = Math.abs(startDisplacement);
                double overdampedOffset = 1.0d;
                double criticalOffset = -1.0d;
                double step = Double.MAX_VALUE;
                double time;
                if (damping > 1.0d) {
                    // Overdamped: x(t) is A times e^(rootA t) plus B times e^(rootB t), with B and
                    // A fitted to the start displacement and velocity. The first guess is the
                    // later of the two times at which one term alone falls to 1.
                    double rootDifference = rootA - rootB;
                    double coefficientB = (rootA * absDisplacement - startVelocity) / rootDifference;
                    double coefficientA = absDisplacement - coefficientB;
                    time = Math.log(Math.abs(1.0d / coefficientA)) / rootA;
                    double timeB = Math.log(Math.abs(1.0d / coefficientB)) / rootB;
                    // bit checks test for finite values
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(timeB) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, timeB);
                        }
                    } else {
                        time = timeB;
                    }
                    double scaledA = coefficientA * rootA;
                    // This is the time at which the derivative is zero. When a positive one exists
                    // and the curve there stays above -1, the solver targets x = 1; otherwise it
                    // starts from the inflection point and targets x = -1.
                    double extremumTime = Math.log(scaledA / (-coefficientB * rootB)) / (rootB - rootA);
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0d)) {
                        if (extremumTime > 0.0d) {
                            double termA = Math.exp(rootA * extremumTime) * coefficientA;
                            if (-(Math.exp(extremumTime * rootB) * coefficientB + termA) < 1.0d) {
                                time = coefficientB > 0.0d && coefficientA < 0.0d ? 0.0d : time;
                                overdampedOffset = -1.0d;
                            } else {
                                time = Math.log(-(coefficientB * rootB * rootB) / (scaledA * rootA)) / rootDifference;
                            }
                        } else {
                            time = Math.log(-(coefficientB * rootB * rootB) / (scaledA * rootA)) / rootDifference;
                        }
                    } else {
                        overdampedOffset = -1.0d;
                    }
                    double slopeAtTime = Math.exp(rootA * time) * scaledA;
                    double scaledB = coefficientB * rootB;
                    // Newton steps are skipped when the slope at the guess is under 0.0001, since
                    // dividing by it would make the step huge. Otherwise they run until a step is
                    // at most 0.001 s or 100 iterations pass.
                    if (!(Math.abs(Math.exp(rootB * time) * scaledB + slopeAtTime) < 0.0001d)) {
                        int iteration = 0;
                        while (step > 0.001d && iteration < 100) {
                            iteration++;
                            double exponentA = rootA * time;
                            double valueA = Math.exp(exponentA) * coefficientA;
                            double exponentB = rootB * time;
                            double value = Math.exp(exponentB) * coefficientB + valueA + overdampedOffset;
                            double slopeA = Math.exp(exponentA) * scaledA;
                            double nextTime = time - value / (Math.exp(exponentB) * scaledB + slopeA);
                            step = Math.abs(time - nextTime);
                            time = nextTime;
                        }
                    }
                } else if (damping < 1.0d) {
                    // Underdamped: there is no Newton refinement. The time is when the decaying
                    // envelope, amplitude times e^(rootA t), falls to 1. With k 400, damping 0.5,
                    // a displacement of 10 and no velocity, the amplitude is about 11.55 and the
                    // time about 0.245 s, giving 244 ms.
                    double sineCoefficient = (startVelocity - rootA * absDisplacement) / imaginaryPart;
                    time = Math.log(1.0d / Math.sqrt(sineCoefficient * sineCoefficient + absDisplacement * absDisplacement)) / rootA;
                } else {
                    // Critically damped: x(t) is (d plus C t) times e^(rootA t), with d the start
                    // displacement and C the linearCoefficient. The second guess applies six
                    // fixed-point steps to the log equation for the linear term, and the later
                    // finite guess wins.
                    double decay = rootA * absDisplacement;
                    double linearCoefficient = startVelocity - decay;
                    time = Math.log(Math.abs(1.0d / absDisplacement)) / rootA;
                    double log;
                    double baseLog = log = Math.log(Math.abs(1.0d / linearCoefficient));
                    for (int i = 0; i < 6; i++) {
                        log = baseLog - Math.log(Math.abs(log / rootA));
                    }
                    double linearTime = log / rootA;
                    // bit checks test for finite values
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(linearTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, linearTime);
                        }
                    } else {
                        time = linearTime;
                    }
                    // Same choice as the overdamped case: an overshoot reaching -1 moves the start
                    // to the inflection point at -2/rootA minus d/C, and the target to x = -1.
                    double extremumTime = -(decay + linearCoefficient) / (rootA * linearCoefficient);
                    double exponent = rootA * extremumTime;
                    double constantTerm = Math.exp(exponent) * absDisplacement;
                    double extremumValue = Math.exp(exponent) * (linearCoefficient * extremumTime) + constantTerm;
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0d)) {
                        if (extremumTime > 0.0d && -extremumValue < 1.0d) {
                            time = linearCoefficient < 0.0d && absDisplacement > 0.0d ? 0.0d : time;
                        } else {
                            time = -(2.0d / rootA) - absDisplacement / linearCoefficient;
                            criticalOffset = 1.0d;
                        }
                    }
                    int iteration = 0;
                    // Unlike the overdamped case, Newton always runs here; the divisor is the
                    // derivative of x(t).
                    while (step > 0.001d && iteration < 100) {
                        iteration++;
                        double exponentAtTime = rootA * time;
                        double nextTime = time - (Math.exp(exponentAtTime) * (linearCoefficient * time + absDisplacement) + criticalOffset)
                                / (Math.exp(exponentAtTime) * ((exponentAtTime + 1.0d) * linearCoefficient + decay));
                        step = Math.abs(time - nextTime);
                        time = nextTime;
                    }
                }
                // Seconds become whole milliseconds, truncated, and then nanoseconds on return.
                durationMillis = (long) (time * 1000.0d);
            }
        }
        return durationMillis * 1000000L;
    }

    @Override
    public float targetValue(float initialVelocity, float initialValue, float targetValue) {
        return 0.0f;
    }
}
