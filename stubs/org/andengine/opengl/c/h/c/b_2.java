// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: opens the asset, takes the region's size from
// the image's bounds and puts the asset into the atlas.
package org.andengine.opengl.c.h.c;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b_2
{
	static String sAssetBasePath = "";

	public static void a(final String pAssetBasePath)
	{
		sAssetBasePath = pAssetBasePath;
	}

	public static org.andengine.opengl.c.j.a_2 a(final a_2 pTextureAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY)
	{
		final BitmapFactory.Options lOptions = new BitmapFactory.Options();
		lOptions.inJustDecodeBounds = true;
		try (InputStream lIn = pContext.getAssets().open(sAssetBasePath + pAssetPath))
		{
			BitmapFactory.decodeStream(lIn, null, lOptions);
		}
		catch (final IOException pException)
		{
			throw new IllegalArgumentException("Failed to load asset: " + sAssetBasePath + pAssetPath, pException);
		}
		pTextureAtlas.asset = sAssetBasePath + pAssetPath;
		return new org.andengine.opengl.c.j.a_2(lOptions.outWidth, lOptions.outHeight);
	}
}
