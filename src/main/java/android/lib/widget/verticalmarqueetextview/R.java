package android.lib.widget.verticalmarqueetextview;

public final class R {

	private R() {
	}

	/**
	 * The styleable class provides on-demand constant values and referencable
	 * arrays that can be passed to Context#obtainStyledAttributes()
	 * to retrieve values from an objects own custom attributes.
	 */
	public static final class styleable {

		private styleable() {
		}

		public static final int VerticalMarqueeTextView_autoStartMarquee = 0;

		public static final int VerticalMarqueeTextView_marqueeSpeed = 1;

		public static final int VerticalMarqueeTextView_text = 2;

		public static final int VerticalMarqueeTextView_textAppearance = 3;

		public static final int VerticalMarqueeTextView_textColor = 4;

		public static final int VerticalMarqueeTextView_textSize = 5;

		public static final int VerticalMarqueeTextView_textStyle = 6;

		public static final int VerticalMarqueeTextView_typeface = 7;

		public static final int[] VerticalMarqueeTextView = {
			0x7f030034, 0x7f0300e6, 0x7f030120, 0x7f030122, 0x7f03012b, 0x7f03012e, 0x7f03012f, 0x7f03014d
		};
	}

	/**
	 * The attr class holds the constants defined in the attrs.xml resources.
	 */
	public static final class attr {

		private attr() {
		}

		public static final int autoStartMarquee = 0x7f030034;

		public static final int marqueeSpeed = 0x7f0300e6;

		public static final int text = 0x7f030120;

		public static final int textAppearance = 0x7f030122;

		public static final int textColor = 0x7f03012b;

		public static final int textSize = 0x7f03012e;

		public static final int textStyle = 0x7f03012f;

		public static final int typeface = 0x7f03014d;
	}

	/**
	 * The id class holds the id constants defined in the resources.
	 */
	public static final class id {

		private id() {
		}

		public static final int normal = 0x7f090069;

		public static final int sans = 0x7f090077;

		public static final int serif = 0x7f090087;

		public static final int monospace = 0x7f090065;

		public static final int bold = 0x7f090027;

		public static final int italic = 0x7f09005b;
	}
}
