/*
 * Bundles a payload, its signature and a chain of byte arrays so they can cross processes as one
 * Parcelable. Each array goes into the parcel as its length followed by its bytes, in the order
 * data, signature, then the chain entries.
 */
package com.ixnevan.incomingrcsharedlib.communication;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.SignedMessageCreator;

public class SignedMessage implements Parcelable
{
    private final byte[] data;
    private final byte[] signature;
    private final byte[][] chain;
    
    /**
     * Takes the signature, then the chain, then the data, unlike the field and parcel order, and
     * keeps the arrays as given without copying them.
     */
    public SignedMessage(byte[] sig, byte[][] chain, byte[] data)
    {
        this.data = data;
        this.signature = sig;
        this.chain = chain;
    }
    
    public SignedMessage(Parcel in)
    {
        data = new byte[in.readInt()];
        in.readByteArray(data);
        int num_array = in.readInt();
        signature = new byte[num_array];
        in.readByteArray(signature);
        chain = new byte[num_array][];
        for(int i = 0; i < num_array; ++i)
        {
            chain[i] = new byte[in.readInt()];
            in.readByteArray(chain[i]);
        }
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // Each length comes before its array so the reader can allocate an exact-size buffer
        // before readByteArray fills it.
        out.writeInt(data.length);
        out.writeByteArray(data);
        out.writeInt(signature.length);
        out.writeByteArray(signature);
        for(byte[] x : chain)
        {
            out.writeInt(x.length);
            out.writeByteArray(x);
        }
    }
    
    public static final Parcelable.Creator<SignedMessage> CREATOR = new SignedMessageCreator();
}
