/*
 * Hosts a two-page ViewPager2, with a videos page at index 0 and an images page at index 1, and
 * two cards that act as tabs. Tapping a card jumps to its page. The page-change callback gives the
 * selected card the seed stroke color and the other card viewcolor1, so the highlight follows
 * swipes as well as taps. set_visibility builds the adapter with fresh VidoesFragment and
 * ImagesFragment instances each time the view is created.
 */
package com.alradex.reocrding.videorecording.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.alradex.reocrding.videorecording.R;
import com.alradex.reocrding.videorecording.adapter.ViewPagerAdapter;
import com.alradex.reocrding.videorecording.service.GetImagesService;

public class MyRecordinf_Fragment extends Fragment implements GetImagesService.SetData {

    MaterialCardView cardVideos,cardImages;
    ViewPager2 viewpager;

    public MyRecordinf_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_recordinf_, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cardVideos = view.findViewById(R.id.cardVideos);
        cardImages = view.findViewById(R.id.cardImages);
        viewpager = view.findViewById(R.id.viewpager);

        cardVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 is the videos page because VidoesFragment is added to the adapter first.
                viewpager.setCurrentItem(0, true);
            }
        });
        cardImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewpager.setCurrentItem(1, true);
            }
        });

        // Runs after the view fields are bound, because set_visibility uses viewpager, cardVideos
        // and cardImages.
        set_visibility();

    }

    /**
     * Any exception while building or attaching the adapter is swallowed, and the page callback is
     * still registered afterwards. An empty adapter then leaves no pages to select.
     */
    public void set_visibility(){

     try {
         ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(requireActivity());
         Fragment videoFragment = new VidoesFragment();
         Fragment imagesFragment = new ImagesFragment();

         viewPagerAdapter.add(videoFragment,"Videos");
         // The order of these add calls fixes the page indices that the card listeners and
         // onPageSelected rely on.
         viewPagerAdapter.add(imagesFragment,"Images");

         viewpager.setAdapter(viewPagerAdapter);
         viewpager.setCurrentItem(0,true);

     } catch (Exception e){
     }

     viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageSelected(int position) {
             super.onPageSelected(position);

             // Positions other than 0 and 1 leave both strokes unchanged; with two pages added,
             // none arise.
             if(position==0){
                 cardVideos.setStrokeColor(getContext().getColor(R.color.seed));
                 cardImages.setStrokeColor(getContext().getColor(R.color.viewcolor1));
             }else if(position==1){
                 cardVideos.setStrokeColor(getContext().getColor(R.color.viewcolor1));
                 cardImages.setStrokeColor(getContext().getColor(R.color.seed));
             }
         }
     });
    }

    /**
     * Implements GetImagesService.SetData with an empty body, so calls to it change nothing here.
     */
    @Override
    public void Set() {
    }
}
