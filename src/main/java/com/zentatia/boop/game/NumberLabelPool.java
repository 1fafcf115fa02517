/*
 * Three NumberLabel objects shared by creatures. show uses the first label whose a_() is false and
 * drops the number when all three are busy, update advances only busy labels, and save and load
 * stream each label's state.
 */
package com.zentatia.boop.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class NumberLabelPool
{
	private NumberLabel[] labels;

	public NumberLabelPool()
	{
		this.labels = new NumberLabel[3];
		for (int i = 0; i < 3; i++)
		{
			this.labels[i] = new NumberLabel();
		}
	}

	public final void reset()
	{
		for (int i = 0; i < 3; i++)
		{
			NumberLabel label = this.labels[i];
			label.a(false);
			label.b(true);
		}
	}

	public final void update(float time)
	{
		for (int i = 0; i < 3; i++)
		{
			NumberLabel label = this.labels[i];
			if (label.a_()) label.update(time);
		}
	}

	public final void show(float x, float y, int number)
	{
		NumberLabel freeLabel = null;
		for (int i = 0; i < 3; i++)
		{
			// freeLabel is reset to null after each busy label, so it ends null when none is free.
			freeLabel = this.labels[i];
			if (!freeLabel.a_()) break;
			freeLabel = null;
		}

		if (freeLabel == null) return;

		freeLabel.show(x, y, number);
	}

	// =========================================
	// Serialization
	// =========================================

	public final void load(DataInputStream s) throws IOException
	{
		// Reads exactly what save writes for each label: a boolean, then remaining, x, y and the
		// UTF text only when the boolean is true; a change to one side must be mirrored in the
		// other.
		for (int i = 0; i < 3; i++)
		{
			NumberLabel label = this.labels[i];
			label.a(s.readBoolean());
			if (label.a_())
			{
				label.remaining = s.readFloat();
				label.c(s.readFloat(), s.readFloat());
				label.text = s.readUTF();
				label.a(label.text);
			}
		}
	}

	public final void save(DataOutputStream s) throws IOException
	{
		for (int i = 0; i < 3; i++)
		{
			NumberLabel label = this.labels[i];
			boolean visible = label.a_();
			s.writeBoolean(visible);
			if (visible)
			{
				s.writeFloat(label.remaining);
				s.writeFloat(label.t());
				s.writeFloat(label.u());
				s.writeUTF(label.text);
			}
		}
	}
}
