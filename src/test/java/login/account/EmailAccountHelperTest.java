/*
 * Drives MainActivity's e-mail sign-in flows under Robolectric: logging in, staying signed in,
 * creating an account, verifying it, resending the code, resetting the password, and a server that
 * can't be reached. Each test seeds accounts with direct HTTPS calls to BackendStandIn's api/auth
 * paths. It then launches the activity, works its dialogs with the type, click and ok helpers, and
 * waits for the server's answer through awaitAnswer. The mails the server writes to
 * BackendStandIn.LOG are caught by the mailbox handler into mails, where codeMailedTo reads
 * verification codes. Accounts live in static server state and stay from test to test, so each
 * test uses addresses of its own.
 */
package login.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velreria.alphaminer.FinishAccountActivity;
import com.velreria.alphaminer.MainActivity;
import com.velreria.alphaminer.R;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.locale.Localizer;
import backend.BackendStandIn;

/** The e-mail account jobs, through MainActivity's mail button and the dialogs, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EmailAccountHelperTest {

    /**
     * A CopyOnWriteArrayList because publish runs on the server's request threads while the test
     * thread reads and clears the list.
     */
    private final List<String> mails = new CopyOnWriteArrayList<>();
    /**
     * Keeps only each record's message text; flush and close have nothing to release.
     */
    private final Handler mailbox = new Handler() {
        @Override public void publish(LogRecord record) { mails.add(record.getMessage()); }
        @Override public void flush() {}
        @Override public void close() {}
    };
    /**
     * Both set by launch; strings gives the localized texts the assertions compare against, so no
     * test hard-codes wording.
     */
    private MainActivity activity;
    private Localizer strings;

    @BeforeClass
    public static void startBackend() {
        // Runs once per class; start returns at once if the server already runs.
        BackendStandIn.start();
    }

    @Before
    public void setUp() {
        // Localizer keeps a static instance; clearing it keeps one test's instance from reaching
        // the next.
        Localizer.instance = null;
        // Added per test and removed in tearDown, so the handlers of earlier test instances don't
        // stay on the shared static logger.
        BackendStandIn.LOG.addHandler(mailbox);
    }

    @After
    public void tearDown() {
        BackendStandIn.LOG.removeHandler(mailbox);
        // serverUnreachable stops the server, so it is started again here; when it still runs,
        // this call does nothing.
        BackendStandIn.start();
    }

    @Test
    public void logInWithEmail() throws Exception {
        // '+' in the address and '+' and '/' in the password's Base64 reach the server as they are.
        seed("log+in@mail.example", "pa>ss?1", true);
        launch();
        Dialog login = clickMail();
        // Nothing is saved yet, so the address field starts empty.
        assertEquals("", field(login, R.id.edit_email).getText().toString());
        type(login, R.id.edit_email, "not-an-address");
        click(login, R.id.login_button);
        // The password field was never typed, so the empty password fails the length check
        // alongside the bad address, and both errors show at once with one toast.
        assertEquals(strings.getString("InvalidEmailText"), field(login, R.id.edit_email).getError().toString());
        assertEquals(strings.getString("PasswordLengthErrorText"), field(login, R.id.edit_password).getError().toString());
        assertEquals(strings.getString("ToastForEmailFormErrors"), ShadowToast.getTextOfLatestToast());

        type(login, R.id.edit_email, "log+in@mail.example");
        type(login, R.id.edit_password, "wrong1");
        click(login, R.id.login_button);
        awaitAnswer();
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(strings.getString("EmailOrPasswordWrongError"), message(error));
        // A refused login leaves the saved password as an empty string rather than removing the
        // key.
        assertEquals("", prefs().getString("pwd", null));

        // OK on the error dialog brings back a fresh login dialog, now the latest one, so the
        // fields are typed again.
        ok(error);
        login = ShadowDialog.getLatestDialog();
        type(login, R.id.edit_email, "log+in@mail.example");
        type(login, R.id.edit_password, "pa>ss?1");
        click(login, R.id.login_button);
        awaitAnswer();
        assertStartedEmailAccount();
        // A confirmed login stores conf as true.
        assertTrue(prefs().getBoolean("conf", false));
    }

    @Test
    public void logInToUnconfirmedAccountAsksForTheCode() throws Exception {
        seed("pending@mail.example", "secret2", false);
        launch();
        Dialog login = clickMail();
        type(login, R.id.edit_email, "pending@mail.example");
        type(login, R.id.edit_password, "secret2");
        click(login, R.id.login_button);
        awaitAnswer();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.edit_code));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once that state is known, the mail button goes straight to the code dialog.
        Dialog again = clickMail();
        assertNotNull(again.findViewById(R.id.edit_code));
    }

    @Test
    public void staySignedIn() throws Exception {
        seed("stay@mail.example", "secret3", true);
        saveCredentials("stay@mail.example", "secret3", true);
        launch();
        // Saved confirmed credentials make launch sign in on its own; no click comes before
        // awaitAnswer.
        awaitAnswer();
        assertStartedEmailAccount();

        // With hasSignedOut set, launch starts nothing, and the login dialog comes prefilled from
        // the saved credentials.
        prefs().edit().putBoolean("hasSignedOut", true).commit();
        launch();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog login = clickMail();
        assertEquals("stay@mail.example", field(login, R.id.edit_email).getText().toString());
        assertEquals("secret3", field(login, R.id.edit_password).getText().toString());
    }

    @Test
    public void createAccount() throws Exception {
        seed("taken@mail.example", "secret4", true);
        launch();
        Dialog create = openCreateDialog();
        // "new@" is not an address, "short" has five characters and fails the length check, and
        // the repeat doesn't match, so all three fields get an error.
        type(create, R.id.edit_email, "new@");
        type(create, R.id.edit_password, "short");
        type(create, R.id.repeat_password, "other");
        click(create, R.id.create_account_button);
        assertEquals(strings.getString("InvalidEmailText"), field(create, R.id.edit_email).getError().toString());
        assertEquals(strings.getString("PasswordLengthErrorText"), field(create, R.id.edit_password).getError().toString());
        assertEquals(strings.getString("PasswordsNotIdenticalError"), field(create, R.id.repeat_password).getError().toString());
        assertEquals(strings.getString("ToastForEmailFormErrors"), ShadowToast.getTextOfLatestToast());

        // The server refuses an address that already has a confirmed account.
        fillCreate(create, "taken@mail.example", "secret4");
        // The seeded taken address is confirmed, so createEmailAccount answers Success false, and
        // the app shows the generic error.
        awaitAnswer();
        assertEquals(strings.getString("GenericErrorText"), message(ShadowDialog.getLatestDialog()));

        // The error replaced the create dialog, so it is opened again through the mail button.
        create = openCreateDialog();
        fillCreate(create, "new@mail.example", "secret5");
        awaitAnswer();
        Dialog verification = ShadowDialog.getLatestDialog();
        assertNotNull(verification.findViewById(R.id.edit_code));
        assertTrue(message(verification).contains("new@mail.example"));
        assertNotNull(codeMailedTo("new@mail.example"));
        // After creation the address is saved and conf is false, which is how a later launch knows
        // to ask for the code.
        assertEquals("new@mail.example", prefs().getString("email", ""));
        assertFalse(prefs().getBoolean("conf", true));
        // reqVerificationTime holds the unlock moment in epoch milliseconds. Ten minutes ahead
        // gives unlock between 540000 and 600000 ms, since some time passes between the request
        // and this line.
        long unlock = prefs().getLong("reqVerificationTime", 0) - System.currentTimeMillis();
        assertTrue(unlock > 9 * 60000 && unlock <= 10 * 60000);
        // The minutes shown may round to 9 or 10 depending on time passed, so the pattern accepts
        // both.
        assertLocked(verification, R.id.resend_button, "(9|10) " + strings.getString("MinutesText"));
    }

    @Test
    public void lockedCreateButtonShowsSecondsLeft() {
        // An unlock moment 30000 ms ahead also locks the create button, and under a minute the
        // wait is shown in seconds, 30 or 29 depending on elapsed time.
        prefs().edit().putLong("reqVerificationTime", System.currentTimeMillis() + 30000).commit();
        launch();
        assertLocked(openCreateDialog(), R.id.create_account_button, "(29|30) " + strings.getString("SecondsText"));
    }

    @Test
    public void verifyAccount() throws Exception {
        String code = seed("verify@mail.example", "secret6", false);
        saveCredentials("verify@mail.example", "secret6", false);
        launch();
        Dialog verification = clickMail();
        // Five digits fail the app's own code check, with an error and a toast.
        type(verification, R.id.edit_code, "12345");
        click(verification, R.id.confirm_button);
        assertEquals(strings.getString("InvalidCodeError"), field(verification, R.id.edit_code).getError().toString());
        assertEquals(strings.getString("ToastForEmailFormErrors"), ShadowToast.getTextOfLatestToast());

        // Any six-digit code other than the mailed one; picking 111111 when the code happens to be
        // 000000 keeps it wrong.
        type(verification, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        click(verification, R.id.confirm_button);
        awaitAnswer();
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals(strings.getString("AccountVerificationErrorText"), message(failed));
        ok(failed);
        // OK on the failure dialog returns to a new code dialog.
        verification = ShadowDialog.getLatestDialog();
        assertNotNull(verification.findViewById(R.id.edit_code));

        type(verification, R.id.edit_code, code);
        click(verification, R.id.confirm_button);
        awaitAnswer();
        Dialog verified = ShadowDialog.getLatestDialog();
        assertEquals(strings.getString("AccountVerifiedText"), message(verified));
        assertTrue(prefs().getBoolean("conf", false));
        ok(verified);
        // Only after OK on the success dialog does the app move on to FinishAccountActivity.
        assertStartedEmailAccount();
    }

    @Test
    public void resendCode() throws Exception {
        seed("resend@mail.example", "secret7", false);
        saveCredentials("resend@mail.example", "secret7", false);
        launch();
        Dialog verification = clickMail();
        assertEquals(strings.getString("ResendVerificationCodeButtonText"),
                ((Button) verification.findViewById(R.id.resend_button)).getText().toString());
        // Cleared so the codeMailedTo check below proves that a new mail was sent, not the one
        // from seeding.
        mails.clear();
        click(verification, R.id.resend_button);
        awaitAnswer();
        // The message is VerificationCodeSent1, a space, then the address.
        assertEquals(strings.getString("VerificationCodeSent1") + " resend@mail.example",
                message(ShadowDialog.getLatestDialog()));
        assertNotNull(codeMailedTo("resend@mail.example"));
        // After a resend, the next code dialog shows the resend button locked for about ten
        // minutes.
        assertLocked(clickMail(), R.id.resend_button, "(9|10) " + strings.getString("MinutesText"));
    }

    @Test
    public void forgotPassword() throws Exception {
        seed("forgot@mail.example", "secret8", true);
        BackendStandIn.addProviderAccount("google@mail.example", "google");
        // A saved address prefills the reset field.
        prefs().edit().putString("email", "forgot@mail.example").commit();
        launch();
        Dialog reset = openForgotDialog();
        assertEquals("forgot@mail.example", field(reset, R.id.edit_forgot_email).getText().toString());
        type(reset, R.id.edit_forgot_email, "forgot");
        click(reset, R.id.request_reset_button);
        assertEquals(strings.getString("InvalidEmailText"), field(reset, R.id.edit_forgot_email).getError().toString());
        assertEquals(strings.getString("ToastForEmailFormErrors"), ShadowToast.getTextOfLatestToast());

        // An address owned by another provider is refused with its own message and sets no reset
        // lock; reqPasswordTime stays 0.
        type(reset, R.id.edit_forgot_email, "google@mail.example");
        click(reset, R.id.request_reset_button);
        awaitAnswer();
        assertEquals(strings.getString("AccountWithOtherProviderText"), message(ShadowDialog.getLatestDialog()));
        assertEquals(0, prefs().getLong("reqPasswordTime", 0));

        reset = openForgotDialog();
        type(reset, R.id.edit_forgot_email, "forgot@mail.example");
        mails.clear();
        click(reset, R.id.request_reset_button);
        awaitAnswer();
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("(forgot@mail.example)"));
        // Exactly one mail, the reset link, goes out for a valid account.
        assertEquals(1, mails.size());
        assertTrue(mails.get(0).startsWith("Mail to forgot@mail.example: reset your password at https://"));
        assertLocked(openForgotDialog(), R.id.request_reset_button, "(9|10) " + strings.getString("MinutesText"));
    }

    @Test
    public void serverUnreachable() {
        launch();
        // Stopped after launch, so the failure shows up on the login request itself.
        BackendStandIn.stop();
        Dialog login = clickMail();
        type(login, R.id.edit_email, "anyone@mail.example");
        type(login, R.id.edit_password, "secret9");
        click(login, R.id.login_button);
        awaitAnswer();
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(strings.getString("ServerErrorText"), message(error));
        // The server error dialog can't be cancelled.
        assertFalse(shadowOf(error).isCancelable());
    }

    // Makes an account as another client of the server would; returns the code mailed for it.
    private String seed(String email, String password, boolean confirmed) throws Exception {
        // The password is Base64 of its UTF-8 bytes and is URL-encoded again below, so the '+',
        // '/' and '=' of Base64 survive the query; BackendStandIn URL-decodes and then
        // Base64-decodes it.
        String pwd = Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8));
        String address = URLEncoder.encode(email, StandardCharsets.UTF_8);
        // Fails the test if the address already has a confirmed account.
        assertTrue(call("createEmailAccount?email=" + address + "&pwd=" + URLEncoder.encode(pwd, StandardCharsets.UTF_8))
                .contains("\"Success\":true"));
        // Works only while mailbox is attached, so seed must run inside a test after setUp.
        String code = codeMailedTo(email);
        if (confirmed) {
            // Confirms through the same verifyAccount call the app makes.
            call("verifyAccount?email=" + address + "&code=" + code);
        }
        return code;
    }

    private static String call(String path) throws Exception {
        // The whole answer body is read as UTF-8 text; any connection or HTTP failure throws and
        // fails the test.
        try (InputStream in = new URL("https://www.api-host.example/api/auth/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Scans every collected mail and keeps the code of the last match, so the newest code wins;
     * null when no mail matches.
     */
    private String codeMailedTo(String email) {
        String code = null;
        for (String mail : mails) {
            // Pattern.quote makes the '.' and '+' of an address match literally, and matches()
            // needs the whole message to fit.
            Matcher m = Pattern.compile("Mail to " + Pattern.quote(email) + ": your verification code is (\\d{6})").matcher(mail);
            if (m.matches()) {
                code = m.group(1);
            }
        }
        return code;
    }

    private void launch() {
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Read after launch so the strings come from the Localizer built for this activity.
        strings = Localizer.getInstance(activity);
        // Runs work posted during startup, such as the automatic login in staySignedIn.
        ShadowLooper.idleMainLooper();
    }

    private Dialog clickMail() {
        activity.findViewById(R.id.login_mail_button).performClick();
        // Gives whichever dialog the mail button opened: the login dialog or, for an unconfirmed
        // account, the code dialog.
        return ShadowDialog.getLatestDialog();
    }

    private Dialog openCreateDialog() {
        click(clickMail(), R.id.create_new_account_button);
        return ShadowDialog.getLatestDialog();
    }

    private Dialog openForgotDialog() {
        click(clickMail(), R.id.forgot_button);
        return ShadowDialog.getLatestDialog();
    }

    private void fillCreate(Dialog create, String email, String password) {
        type(create, R.id.edit_email, email);
        type(create, R.id.edit_password, password);
        // The same password in both fields passes the local checks, so the server's answer decides
        // the outcome.
        type(create, R.id.repeat_password, password);
        click(create, R.id.create_account_button);
    }

    // loopj hands the answer to the main looper: idle it until the spinner is gone.
    private void awaitAnswer() {
        // The progress bar is visible while a request runs. If it isn't visible at the call, the
        // loop is skipped and only the final idle runs.
        View spinner = activity.findViewById(R.id.progressBar);
        await(() -> spinner.getVisibility() != View.VISIBLE);
    }

    private static void await(BooleanSupplier done) {
        // Polls every 20 ms for up to 20 seconds before failing.
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < deadline);
            // The HTTP client posts its callback to the main looper, which Robolectric only runs
            // when idled here.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs the work posted together with hiding the spinner, such as showing the
        // result dialog.
        ShadowLooper.idleMainLooper();
    }

    private void assertStartedEmailAccount() {
        // getNextStartedActivity takes the intent off the queue, so each start can be checked only
        // once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("email", next.getStringExtra("provider"));
        // MainActivity finishes itself after handing over.
        assertTrue(activity.isFinishing());
    }

    private void assertLocked(Dialog dialog, int buttonId, String timeLeft) {
        Button button = dialog.findViewById(buttonId);
        assertFalse(button.isEnabled());
        String text = button.getText().toString();
        // Expects RequestLockedText, a space, then the timeLeft pattern, such as "(9|10) Minutes".
        // The localized prefix is quoted so its characters match literally.
        assertTrue(text, text.matches(Pattern.quote(strings.getString("RequestLockedText")) + " " + timeLeft));
    }

    private void saveCredentials(String email, String password, boolean confirmed) {
        // Writes the keys the app reads (email, pwd, conf); commit is synchronous, so the values
        // are in place before launch.
        prefs().edit().putString("email", email).putString("pwd", password).putBoolean("conf", confirmed).commit();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication());
    }

    private static EditText field(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    // Types as the keyboard does: an edit of the field's text, which also clears its error.
    private static void type(Dialog dialog, int id, String text) {
        EditText field = field(dialog, id);
        // Replacing the whole range, rather than setting a new text, edits the existing Editable
        // the way typing does.
        field.getText().replace(0, field.length(), text);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static void ok(Dialog dialog) {
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String message(Dialog dialog) {
        TextView view = dialog.findViewById(android.R.id.message);
        // Gives "" when the dialog has no message view, so assertions fail on the comparison
        // rather than with a NullPointerException.
        return view == null ? "" : view.getText().toString();
    }
}
