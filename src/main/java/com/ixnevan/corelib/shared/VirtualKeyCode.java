package com.ixnevan.corelib.shared;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.KeyEvent;

import app.resources.VirtualKeyCodeCreator;

/**
 * Virtual key codes as the supporter's keyboard sends them (the Windows virtual-key numbering),
 * each with the Android key code it stands for. Crosses a parcel as its code.
 */
public enum VirtualKeyCode implements Parcelable
{
	VK_UNKNOWN(0x00, KeyEvent.KEYCODE_UNKNOWN),
	VK_BACK(0x08, KeyEvent.KEYCODE_DEL),
	VK_TAB(0x09, KeyEvent.KEYCODE_TAB),
	VK_CLEAR(0x0C, KeyEvent.KEYCODE_CLEAR),
	VK_RETURN(0x0D, KeyEvent.KEYCODE_ENTER),
	VK_SHIFT(0x10, KeyEvent.KEYCODE_SHIFT_LEFT),
	VK_CONTROL(0x11, KeyEvent.KEYCODE_CTRL_LEFT),
	VK_ALT(0x12, KeyEvent.KEYCODE_ALT_LEFT),
	VK_PAUSE(0x13, KeyEvent.KEYCODE_BREAK),
	VK_CAPITAL(0x14, KeyEvent.KEYCODE_CAPS_LOCK),
	VK_ESCAPE(0x1B, KeyEvent.KEYCODE_ESCAPE),
	VK_SPACE(0x20, KeyEvent.KEYCODE_SPACE),
	VK_PRIOR(0x21, KeyEvent.KEYCODE_PAGE_UP),
	VK_NEXT(0x22, KeyEvent.KEYCODE_PAGE_DOWN),
	VK_END(0x23, KeyEvent.KEYCODE_MOVE_END),
	VK_HOME(0x24, KeyEvent.KEYCODE_MOVE_HOME),
	VK_LEFT(0x25, KeyEvent.KEYCODE_DPAD_LEFT),
	VK_UP(0x26, KeyEvent.KEYCODE_DPAD_UP),
	VK_RIGHT(0x27, KeyEvent.KEYCODE_DPAD_RIGHT),
	VK_DOWN(0x28, KeyEvent.KEYCODE_DPAD_DOWN),
	VK_SNAPSHOT(0x2C, KeyEvent.KEYCODE_SYSRQ),
	VK_INSERT(0x2D, KeyEvent.KEYCODE_INSERT),
	VK_DELETE(0x2E, KeyEvent.KEYCODE_FORWARD_DEL),
	VK_0(0x30, KeyEvent.KEYCODE_0),
	VK_1(0x31, KeyEvent.KEYCODE_1),
	VK_2(0x32, KeyEvent.KEYCODE_2),
	VK_3(0x33, KeyEvent.KEYCODE_3),
	VK_4(0x34, KeyEvent.KEYCODE_4),
	VK_5(0x35, KeyEvent.KEYCODE_5),
	VK_6(0x36, KeyEvent.KEYCODE_6),
	VK_7(0x37, KeyEvent.KEYCODE_7),
	VK_8(0x38, KeyEvent.KEYCODE_8),
	VK_9(0x39, KeyEvent.KEYCODE_9),
	VK_A(0x41, KeyEvent.KEYCODE_A),
	VK_B(0x42, KeyEvent.KEYCODE_B),
	VK_C(0x43, KeyEvent.KEYCODE_C),
	VK_D(0x44, KeyEvent.KEYCODE_D),
	VK_E(0x45, KeyEvent.KEYCODE_E),
	VK_F(0x46, KeyEvent.KEYCODE_F),
	VK_G(0x47, KeyEvent.KEYCODE_G),
	VK_H(0x48, KeyEvent.KEYCODE_H),
	VK_I(0x49, KeyEvent.KEYCODE_I),
	VK_J(0x4A, KeyEvent.KEYCODE_J),
	VK_K(0x4B, KeyEvent.KEYCODE_K),
	VK_L(0x4C, KeyEvent.KEYCODE_L),
	VK_M(0x4D, KeyEvent.KEYCODE_M),
	VK_N(0x4E, KeyEvent.KEYCODE_N),
	VK_O(0x4F, KeyEvent.KEYCODE_O),
	VK_P(0x50, KeyEvent.KEYCODE_P),
	VK_Q(0x51, KeyEvent.KEYCODE_Q),
	VK_R(0x52, KeyEvent.KEYCODE_R),
	VK_S(0x53, KeyEvent.KEYCODE_S),
	VK_T(0x54, KeyEvent.KEYCODE_T),
	VK_U(0x55, KeyEvent.KEYCODE_U),
	VK_V(0x56, KeyEvent.KEYCODE_V),
	VK_W(0x57, KeyEvent.KEYCODE_W),
	VK_X(0x58, KeyEvent.KEYCODE_X),
	VK_Y(0x59, KeyEvent.KEYCODE_Y),
	VK_Z(0x5A, KeyEvent.KEYCODE_Z),
	VK_LWIN(0x5B, KeyEvent.KEYCODE_META_LEFT),
	VK_RWIN(0x5C, KeyEvent.KEYCODE_META_RIGHT),
	VK_APPS(0x5D, KeyEvent.KEYCODE_MENU),
	VK_NUMPAD0(0x60, KeyEvent.KEYCODE_NUMPAD_0),
	VK_NUMPAD1(0x61, KeyEvent.KEYCODE_NUMPAD_1),
	VK_NUMPAD2(0x62, KeyEvent.KEYCODE_NUMPAD_2),
	VK_NUMPAD3(0x63, KeyEvent.KEYCODE_NUMPAD_3),
	VK_NUMPAD4(0x64, KeyEvent.KEYCODE_NUMPAD_4),
	VK_NUMPAD5(0x65, KeyEvent.KEYCODE_NUMPAD_5),
	VK_NUMPAD6(0x66, KeyEvent.KEYCODE_NUMPAD_6),
	VK_NUMPAD7(0x67, KeyEvent.KEYCODE_NUMPAD_7),
	VK_NUMPAD8(0x68, KeyEvent.KEYCODE_NUMPAD_8),
	VK_NUMPAD9(0x69, KeyEvent.KEYCODE_NUMPAD_9),
	VK_MULTIPLY(0x6A, KeyEvent.KEYCODE_NUMPAD_MULTIPLY),
	VK_ADD(0x6B, KeyEvent.KEYCODE_NUMPAD_ADD),
	VK_SUBTRACT(0x6D, KeyEvent.KEYCODE_NUMPAD_SUBTRACT),
	VK_DECIMAL(0x6E, KeyEvent.KEYCODE_NUMPAD_DOT),
	VK_DIVIDE(0x6F, KeyEvent.KEYCODE_NUMPAD_DIVIDE),
	VK_F1(0x70, KeyEvent.KEYCODE_F1),
	VK_F2(0x71, KeyEvent.KEYCODE_F2),
	VK_F3(0x72, KeyEvent.KEYCODE_F3),
	VK_F4(0x73, KeyEvent.KEYCODE_F4),
	VK_F5(0x74, KeyEvent.KEYCODE_F5),
	VK_F6(0x75, KeyEvent.KEYCODE_F6),
	VK_F7(0x76, KeyEvent.KEYCODE_F7),
	VK_F8(0x77, KeyEvent.KEYCODE_F8),
	VK_F9(0x78, KeyEvent.KEYCODE_F9),
	VK_F10(0x79, KeyEvent.KEYCODE_F10),
	VK_F11(0x7A, KeyEvent.KEYCODE_F11),
	VK_F12(0x7B, KeyEvent.KEYCODE_F12),
	VK_NUMLOCK(0x90, KeyEvent.KEYCODE_NUM_LOCK),
	VK_SCROLL(0x91, KeyEvent.KEYCODE_SCROLL_LOCK),
	VK_LSHIFT(0xA0, KeyEvent.KEYCODE_SHIFT_LEFT),
	VK_RSHIFT(0xA1, KeyEvent.KEYCODE_SHIFT_RIGHT),
	VK_LCONTROL(0xA2, KeyEvent.KEYCODE_CTRL_LEFT),
	VK_RCONTROL(0xA3, KeyEvent.KEYCODE_CTRL_RIGHT),
	VK_LALT(0xA4, KeyEvent.KEYCODE_ALT_LEFT),
	VK_RALT(0xA5, KeyEvent.KEYCODE_ALT_RIGHT),
	VK_BROWSER_BACK(0xA6, KeyEvent.KEYCODE_BACK),
	VK_BROWSER_FORWARD(0xA7, KeyEvent.KEYCODE_FORWARD),
	VK_BROWSER_SEARCH(0xAA, KeyEvent.KEYCODE_SEARCH),
	VK_BROWSER_HOME(0xAC, KeyEvent.KEYCODE_HOME),
	VK_VOLUME_MUTE(0xAD, KeyEvent.KEYCODE_VOLUME_MUTE),
	VK_VOLUME_DOWN(0xAE, KeyEvent.KEYCODE_VOLUME_DOWN),
	VK_VOLUME_UP(0xAF, KeyEvent.KEYCODE_VOLUME_UP),
	VK_MEDIA_NEXT_TRACK(0xB0, KeyEvent.KEYCODE_MEDIA_NEXT),
	VK_MEDIA_PREV_TRACK(0xB1, KeyEvent.KEYCODE_MEDIA_PREVIOUS),
	VK_MEDIA_STOP(0xB2, KeyEvent.KEYCODE_MEDIA_STOP),
	VK_MEDIA_PLAY_PAUSE(0xB3, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE),
	VK_OEM_1(0xBA, KeyEvent.KEYCODE_SEMICOLON),
	VK_OEM_PLUS(0xBB, KeyEvent.KEYCODE_EQUALS),
	VK_OEM_COMMA(0xBC, KeyEvent.KEYCODE_COMMA),
	VK_OEM_MINUS(0xBD, KeyEvent.KEYCODE_MINUS),
	VK_OEM_PERIOD(0xBE, KeyEvent.KEYCODE_PERIOD),
	VK_OEM_2(0xBF, KeyEvent.KEYCODE_SLASH),
	VK_OEM_3(0xC0, KeyEvent.KEYCODE_GRAVE),
	VK_OEM_4(0xDB, KeyEvent.KEYCODE_LEFT_BRACKET),
	VK_OEM_5(0xDC, KeyEvent.KEYCODE_BACKSLASH),
	VK_OEM_6(0xDD, KeyEvent.KEYCODE_RIGHT_BRACKET),
	VK_OEM_7(0xDE, KeyEvent.KEYCODE_APOSTROPHE);

	private static final SparseArray<VirtualKeyCode> byCode = new SparseArray<VirtualKeyCode>();

	static
	{
		for (VirtualKeyCode key : values())
		{
			byCode.put(key.code, key);
		}
	}

	private final int code;
	private final int androidKeyCode;

	VirtualKeyCode(int code, int androidKeyCode)
	{
		this.code = code;
		this.androidKeyCode = androidKeyCode;
	}

	/**
	 * The virtual-key number.
	 */
	public int getCode()
	{
		return code;
	}

	/**
	 * The android.view.KeyEvent key code of this key (KEYCODE_UNKNOWN if there is none).
	 */
	public int getAndroidKeyCode()
	{
		return androidKeyCode;
	}

	/**
	 * Returns the key with the given virtual-key number, or VK_UNKNOWN for numbers not listed here.
	 */
	public static VirtualKeyCode fromInt(int code)
	{
		VirtualKeyCode key = byCode.get(code);
		return key != null ? key : VK_UNKNOWN;
	}

	/**
	 * Returns the sided modifier key (VK_LSHIFT to VK_RALT) with the given Android key code, or
	 * VK_UNKNOWN for any other key.
	 */
	public static VirtualKeyCode fromSidedModifier(int androidKeyCode)
	{
		for (VirtualKeyCode key : new VirtualKeyCode[] { VK_LSHIFT, VK_RSHIFT, VK_LCONTROL, VK_RCONTROL, VK_LALT, VK_RALT })
		{
			if (key.androidKeyCode == androidKeyCode)
				return key;
		}
		return VK_UNKNOWN;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeInt(code);
	}

	public static final Parcelable.Creator<VirtualKeyCode> CREATOR = new VirtualKeyCodeCreator();
}
