package io.zaldatec.damien_soulard.DentalScan;

import com.google.appinventor.components.runtime.Form;

/**
 * Onboarding step 3, opened by Screen2's OK Next: an empty screen.
 */
public class Screen3 extends Form {
}
