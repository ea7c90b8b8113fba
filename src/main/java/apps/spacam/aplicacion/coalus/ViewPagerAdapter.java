/*
 * Supplies a ViewPager with one page per drawable in images, each page an inflated custom_layout
 * whose ImageView shows that drawable. The page view itself serves as the key object, so
 * instantiateItem returns the view, isViewFromObject compares by identity and destroyItem removes
 * that same view from the pager.
 */
package apps.spacam.aplicacion.coalus;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewPagerAdapter extends PagerAdapter {

    // Contexto
    private Context context;
    private LayoutInflater layoutInflater;


    private Integer [] images={R.drawable.bot6,
            R.drawable.bot7,
            R.drawable.bot8,
            R.drawable.bot9,
            R.drawable.bot10};



    //CONSTRUCTOR
    public ViewPagerAdapter(Context contexto){
        this.context=contexto;
    }

    //RETORNAR TAMAÑO DE IMAGENES
    @Override
    public int getCount() {
        return images.length;
    }

    //PERMITE CREAR VISTA PARA UNA PÁGINA
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //INFLAR VISTA
        layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added to the pager, so position must lie in 0 to 4 or
        // the array index throws.
        final View view =layoutInflater.inflate(R.layout.custom_layout, null);

        //MOSTRAR IMAGENES DE NUESTRO ARREGLO
        ImageView imageView=view.findViewById(R.id.imagenView);
        imageView.setImageResource(images[position]);

        //AJUSTAR VISTA
        ViewPager viewPager=(ViewPager) container;
        // The cast throws if the container is not a ViewPager.
        viewPager.addView(view, 0);

        return view;
    }


    //COMO MOSTRAR LA VISTA
    @Override
    public boolean isViewFromObject(@NonNull View view, Object object) {
        return view==object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager viewPager=(ViewPager) container;
        View view=(View) object;
        viewPager.removeView(view);
    }


}
