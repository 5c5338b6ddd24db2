package app.core;

/**
 * Stands in for Compose animation's SpringSimulation: a damped spring towards finalPosition;
 * updateValues gives the value and velocity (packed floats, value in the high half) a given time
 * after a start value and velocity.
 */
public final class SpringState {
    public float finalPosition;
    /**
     * All three fields start at zero here, unlike Compose, where the damping ratio starts at 1 and
     * the natural frequency is set through stiffness, as its square root, from a low default.
     */
    public double naturalFrequency;
    public float dampingRatio;

    public long updateValues(float lastDisplacement, float lastVelocity, long timeElapsedMillis) {
        double adjusted = lastDisplacement - finalPosition;
        double dt = timeElapsedMillis / 1000.0;
        double ratio = dampingRatio;
        double frequency = naturalFrequency;
        double r = -ratio * frequency;
        double displacement;
        double velocity;
        if (ratio > 1.0) {
            double s = frequency * Math.sqrt(ratio * ratio - 1.0);
            double gammaPlus = r + s;
            double gammaMinus = r - s;
            double coeffB = (gammaMinus * adjusted - lastVelocity) / (gammaMinus - gammaPlus);
            double coeffA = adjusted - coeffB;
            displacement = coeffA * Math.exp(gammaMinus * dt) + coeffB * Math.exp(gammaPlus * dt);
            velocity = coeffA * gammaMinus * Math.exp(gammaMinus * dt) + coeffB * gammaPlus * Math.exp(gammaPlus * dt);
        } else if (ratio == 1.0) {
            double coeffB = lastVelocity + frequency * adjusted;
            double decay = Math.exp(-frequency * dt);
            displacement = (adjusted + coeffB * dt) * decay;
            velocity = (adjusted + coeffB * dt) * decay * -frequency + coeffB * decay;
        } else {
            double dampedFrequency = frequency * Math.sqrt(1.0 - ratio * ratio);
            double sinCoeff = (-r * adjusted + lastVelocity) / dampedFrequency;
            double angle = dampedFrequency * dt;
            double envelope = Math.exp(r * dt);
            displacement = envelope * (adjusted * Math.cos(angle) + sinCoeff * Math.sin(angle));
            velocity = displacement * r + envelope * (-dampedFrequency * adjusted * Math.sin(angle) + dampedFrequency * sinCoeff * Math.cos(angle));
        }
        float value = (float) (displacement + finalPosition);
        return ((long) Float.floatToRawIntBits(value)) << 32 | (Float.floatToRawIntBits((float) velocity) & 0xFFFFFFFFL);
    }
}
