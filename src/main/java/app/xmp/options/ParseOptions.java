package app.xmp.options;

import com.itextpdf.xmp.XMPException;

/**
 * Option bits whose set of valid bits depends on the mode.
 */
public final class ParseOptions extends OptionBits
{
	public final int mode;

	/**
	 * Class Constructor.
	 * 
	 * @param options
	 *          raw option bits
	 * @throws XMPException Thrown on option validation failure.
	 */
	public ParseOptions(int options) throws XMPException
	{
		super(options);
		// This constructor validates against the mode-0 mask, because mode is still its default 0
		// while super runs.
		this.mode = 0;
	}

	/**
	 * Creates empty options for the given mode; the byte only selects this constructor.
	 */
	public ParseOptions(int mode, byte marker)
	{
		super();
		this.mode = mode;
	}

	@Override
	public final int getMask() {
		// Mode 0 accepts only bits within 0x1e00; any other mode accepts only bits within 0x003d.
		// A mode-0 instance rejects 0x0001, for example.
		return mode==0?0x1e00:0x003d;
	}
}
