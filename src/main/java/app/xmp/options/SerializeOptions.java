package app.xmp.options;

import com.itextpdf.xmp.XMPException;

/**
 * Serialization options with line width, newline and indent settings.
 */
public final class SerializeOptions extends OptionBits
{
	public int lineWidth;

	public String newline;

	public String indent;

	public SerializeOptions() {
		// These are the defaults used only by the no-argument constructor; the int constructor
		// leaves lineWidth 0 and the strings null.
		lineWidth = 2048;
		newline = "\n";
		indent = "  ";
	}

	/**
	 * Class Constructor.
	 * 
	 * @param optionBits the integer based option value.
	 * @throws XMPException thrown if a bit is not allowed by the mask
	 */
	public SerializeOptions(int optionBits) throws XMPException
	{
		super(optionBits);
	}

	@Override
	public final Object clone()
	{
		try
		{
			SerializeOptions options = new SerializeOptions(this.options);
			options.lineWidth = 2048;
			options.newline = "\n";
			options.indent = "  ";
			// The copied values overwrite the defaults just set, so the clone matches this
			// instance field for field.
			options.indent = this.indent;
			options.newline = this.newline;
			options.lineWidth = this.lineWidth;
			return options;
		}
		catch (XMPException e)
		{
			// Validation cannot fail here because the bits already passed the same mask, yet
			// failure would return null.
			return null;
		}
	}

	@Override
	public final int getMask()
	{
		return 0x3370;
	}
}
