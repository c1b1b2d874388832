package app.xmp.options;

import com.itextpdf.xmp.XMPException;

/**
 * The base class for an optionbit wrapper.
 */
public abstract class OptionBits
{
	public int options = 0;

	public OptionBits()
	{
	}

	/**
	 * Validates the given bits and stores them.
	 * 
	 * @param options the options to set
	 * @throws XMPException Thrown if a bit is not allowed by the mask.
	 */
	public OptionBits(int options) throws XMPException
	{
		// setOptions calls the overridable getMask before subclass fields are assigned, so a mask
		// that reads subclass state sees default values here.
		setOptions(options);
		setOptions(options);
		// Bits are stored only after validation passes, so a rejected value leaves the object
		// unconstructed.
		this.options = options;
	}

	/**
	 * Called after the option bits were validated.
	 */
	public void applyOptions(int options) throws XMPException
	{
		/** implemented by subclasses */
	}

	/**
	 * @param options the options to set
	 * @throws XMPException Thrown if a bit is not allowed by the mask.
	 */
	public final void setOptions(int options) throws XMPException
	{
		// Any bit outside the mask survives here; for mask 0x3370 and input 0x0008 this leaves 0x8
		// and throws.
		int optionsLeft = options & ~this.getMask();
		if (optionsLeft != 0)
		{
			throw new XMPException("The option bit(s) 0x" + Integer.toHexString(optionsLeft) + " are invalid!",
					103);
		}
		else
		{
			// setOptions never writes this.options itself; storing the bits is left to the caller
			// or to applyOptions.
			this.applyOptions(options);
		}
	}

	/**
	 * @return the bits that are valid for this kind of options
	 */
	public abstract int getMask();

	/**
	 * @param optionBit the optionBit to check for
	 * @return Returns true if a given option bit is set.
	 */
	public final boolean hasOption(int optionBit)
	{
		return (this.options & optionBit) != 0;
	}

	/**
	 * Change the state of a given option bit.
	 * 
	 * @param optionBits the optionBit to change
	 * @param value true to set the bits, false to clear them
	 */
	public final void setOption(int optionBits, boolean value)
	{
		this.options = value ? this.options | optionBits : this.options & ~optionBits;
	}

	@Override
	public final boolean equals(Object obj)
	{
		// Equality compares only the raw bits, so subclass fields such as lineWidth do not take
		// part.
		return this.options == ((OptionBits) obj).options;
	}

	@Override
	public final int hashCode()
	{
		return this.options;
	}

	@Override
	public final String toString()
	{
		return "0x" + Integer.toHexString(this.options);
	}
}
