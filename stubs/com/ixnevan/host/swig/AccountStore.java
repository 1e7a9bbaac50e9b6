// Stands in for the account backend that the native core's host view models talk to (the vendor's
// server, which is not rebuilt): the accounts signed up through CreateAccountViewModel, kept in
// memory for the process, and the devices assigned to them through LocalAccountAssignmentViewModel.
package com.ixnevan.host.swig;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AccountStore {

  /**
   * Error ids of the account backend (BuddyErrorCategory). 87 is the one the app tells apart (it
   * shows it in a dialog rather than a toast): here, a wrong two-factor security code. The other
   * ids are the stand-in's own.
   */
  public static final int ERROR_EMAIL_TAKEN = 10;
  public static final int ERROR_USERNAME_TAKEN = 20;
  public static final int ERROR_INVALID_CREDENTIALS = 30;
  public static final int ERROR_DEVICE_ALREADY_ASSIGNED = 40;
  public static final int ERROR_TFA_CODE_WRONG = 87;

  /**
   * One signed-up account.
   */
  public static final class Account {
    final int accountId;
    final String email;
    final String userName;
    final String password;
    Integer tfaCode;
    final List<String> devices = new ArrayList<>();

    Account(int accountId, String email, String userName, String password) {
      this.accountId = accountId;
      this.email = email;
      this.userName = userName;
      this.password = password;
    }

    public int getAccountId() {
      return accountId;
    }

    public String getEmail() {
      return email;
    }

    public String getUserName() {
      return userName;
    }

    /**
     * Whether a login to this account needs a two-factor security code.
     */
    public synchronized boolean hasTwoFactorCode() {
      return tfaCode != null;
    }

    /**
     * Names of the devices assigned to this account, in the order they were assigned.
     */
    public synchronized List<String> getDevices() {
      return new ArrayList<>(devices);
    }
  }

  private static final Map<String, Account> accounts = new LinkedHashMap<>();
  private static int nextAccountId = 1;

  private AccountStore() {
  }

  static String key(String email) {
    return (email == null) ? "" : email.trim().toLowerCase(Locale.ROOT);
  }

  /**
   * The account signed up under the e-mail address (compared without case), or null.
   */
  public static synchronized Account find(String email) {
    return accounts.get(key(email));
  }

  static synchronized boolean isUserNameTaken(String userName) {
    String name = (userName == null) ? "" : userName.trim();
    for (Account account : accounts.values()) {
      if (account.userName.equalsIgnoreCase(name))
        return true;
    }
    return false;
  }

  /**
   * Signs up a new account; returns null when the e-mail address or the user name is already
   * signed up.
   */
  static synchronized Account add(String email, String userName, String password) {
    if (accounts.containsKey(key(email)) || isUserNameTaken(userName))
      return null;
    Account account = new Account(nextAccountId++, email.trim(), userName.trim(), password);
    accounts.put(key(email), account);
    return account;
  }

  /**
   * Turns on two-factor authentication for the account: from now on a login to it needs this
   * security code. Returns false when no account has the e-mail address.
   */
  public static boolean setTwoFactorCode(String email, int code) {
    Account account = find(email);
    if (account == null)
      return false;
    synchronized (account) {
      account.tfaCode = code;
    }
    return true;
  }

  /**
   * Turns two-factor authentication off again.
   */
  public static void clearTwoFactorCode(String email) {
    Account account = find(email);
    if (account != null) {
      synchronized (account) {
        account.tfaCode = null;
      }
    }
  }

  /**
   * Forgets every account (a fresh backend).
   */
  public static synchronized void clear() {
    accounts.clear();
  }

  /**
   * Answers come back later on the main thread, as the core delivers its view-model callbacks
   * there after the server has replied.
   */
  static void answer(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
